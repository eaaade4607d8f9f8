/*
 * Binds the views of the dialog_leave_challenge layout to typed fields, so callers reach them
 * without looking each one up. Both inflate overloads build the view tree and pass its root to
 * bind. bind fetches eight views by id in a fixed order and calls the private constructor only if
 * every one is found. If any is missing, it throws an exception that names that id. getRoot
 * returns the ScrollView that heads the tree.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogLeaveChallengeBinding implements ViewBinding {
  /**
   * This is the root view; bind casts the view it receives to ScrollView, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once bind returns.
   */
  private DialogLeaveChallengeBinding(@NonNull ScrollView rootView, @NonNull Button btnAction,
      @NonNull Button btnGoBack, @NonNull LinearLayoutCompat buttonsContainer,
      @NonNull TextView tvDialogDescription, @NonNull TextView tvDialogTitle,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnGoBack = btnGoBack;
    this.buttonsContainer = buttonsContainer;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be built for that container, while
    // inflate still returns the layout's own root, which bind needs; passing true would make it
    // return parent instead.
    View root = inflater.inflate(R.layout.dialog_leave_challenge, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must be non-null in that case or
      // addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveChallengeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the one that failed:
    // if btn_action is found but btn_go_back is not, id is R.id.btn_go_back and the message names
    // it.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_description;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      AppCompatTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      AppCompatTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      // This is reached only after all eight lookups return a view.
      return new DialogLeaveChallengeBinding((ScrollView) rootView, btnAction, btnGoBack,
          buttonsContainer, tvDialogDescription, tvDialogTitle, tvItem1, tvItem2, tvItem3);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
