package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * The type Item recycler menu binding.
 */
public final class ItemRecyclerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibSelectItemMenu;

  /**
   * Found by id as a child, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rlContentAllRow;

  /**
   * Typed as EmojiTextView; a plain TextView under tv_country makes bind() throw
   * ClassCastException.
   */
  @NonNull
  public final EmojiTextView tvCountry;

  @NonNull
  public final TextView tvNameItemMenu;

  /**
   * Declared as plain View, so any widget type under view_separator_row satisfies bind().
   */
  @NonNull
  public final View viewSeparatorRow;

  private ItemRecyclerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibSelectItemMenu, @NonNull ConstraintLayout rlContentAllRow,
      @NonNull EmojiTextView tvCountry, @NonNull TextView tvNameItemMenu,
      @NonNull View viewSeparatorRow) {
    this.rootView = rootView;
    this.ibSelectItemMenu = ibSelectItemMenu;
    this.rlContentAllRow = rlContentAllRow;
    this.tvCountry = tvCountry;
    this.tvNameItemMenu = tvNameItemMenu;
    this.viewSeparatorRow = viewSeparatorRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item recycler menu binding.
   *
   * @param inflater the inflater
   * @return the item recycler menu binding
   */
  @NonNull
  public static ItemRecyclerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item recycler menu binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item recycler menu binding
   */
  @NonNull
  public static ItemRecyclerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the row root. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_recycler_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item recycler menu binding.
   *
   * @param rootView the root view
   * @return the item recycler menu binding
   */
  @NonNull
  public static ItemRecyclerMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups in field order. The first missing one stops the search and is the only id named
    // in the exception. The root is cast to ConstraintLayout only after all five are found.
    missingId: {
      id = R.id.ib_select_item_menu;
      ImageButton ibSelectItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibSelectItemMenu == null) {
        break missingId;
      }

      id = R.id.rl_content_all_row;
      ConstraintLayout rlContentAllRow = ViewBindings.findChildViewById(rootView, id);
      if (rlContentAllRow == null) {
        break missingId;
      }

      id = R.id.tv_country;
      EmojiTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name_item_menu;
      TextView tvNameItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemMenu == null) {
        break missingId;
      }

      id = R.id.view_separator_row;
      View viewSeparatorRow = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorRow == null) {
        break missingId;
      }

      return new ItemRecyclerMenuBinding((ConstraintLayout) rootView, ibSelectItemMenu,
          rlContentAllRow, tvCountry, tvNameItemMenu, viewSeparatorRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
