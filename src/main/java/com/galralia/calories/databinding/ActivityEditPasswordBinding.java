/*
 * Binds the activity_edit_password layout, whose root is a LinearLayout, to typed fields for its
 * eight required views, including two BTFInputText widgets and a Toolbar. inflate() inflates
 * detached, then bind() looks up each id in turn. bind() either returns a complete binding or
 * throws with the name of the first id not found. The fields are final and set once, so a binding
 * always reflects the tree passed to bind().
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;

public final class ActivityEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acbNext;

  @NonNull
  public final LinearLayout contentTextToolbar;

  /**
   * bind() requires the view with this id to be a BTFInputText, which comes from the app's common
   * view package.
   */
  @NonNull
  public final BTFInputText itConfirmPassword;

  @NonNull
  public final BTFInputText itPassword;

  @NonNull
  public final RelativeLayout rlContentBtn;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, and the lookup cast fails
   * if the layout uses the other class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final LinearLayout vContentInputs;

  private ActivityEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acbNext, @NonNull LinearLayout contentTextToolbar,
      @NonNull BTFInputText itConfirmPassword, @NonNull BTFInputText itPassword,
      @NonNull RelativeLayout rlContentBtn, @NonNull Toolbar toolbar,
      @NonNull TextView tvHeadTitle, @NonNull LinearLayout vContentInputs) {
    this.rootView = rootView;
    this.acbNext = acbNext;
    this.contentTextToolbar = contentTextToolbar;
    this.itConfirmPassword = itConfirmPassword;
    this.itPassword = itPassword;
    this.rlContentBtn = rlContentBtn;
    this.toolbar = toolbar;
    this.tvHeadTitle = tvHeadTitle;
    this.vContentInputs = vContentInputs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so bind() receives the layout root rather
    // than the parent. Attaching follows only when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. For
    // example, with no it_password view, id is R.id.it_password when control reaches the throw.
    missingId: {
      id = R.id.acb_next;
      AppCompatButton acbNext = ViewBindings.findChildViewById(rootView, id);
      if (acbNext == null) {
        break missingId;
      }

      id = R.id.content_text_toolbar;
      LinearLayout contentTextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentTextToolbar == null) {
        break missingId;
      }

      id = R.id.it_confirm_password;
      BTFInputText itConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (itConfirmPassword == null) {
        break missingId;
      }

      id = R.id.it_password;
      BTFInputText itPassword = ViewBindings.findChildViewById(rootView, id);
      if (itPassword == null) {
        break missingId;
      }

      id = R.id.rl_content_btn;
      RelativeLayout rlContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlContentBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.v_content_inputs;
      LinearLayout vContentInputs = ViewBindings.findChildViewById(rootView, id);
      if (vContentInputs == null) {
        break missingId;
      }

      // Control reaches here only after all eight lookups succeed. The root must be a
      // LinearLayout, or the cast throws.
      return new ActivityEditPasswordBinding((LinearLayout) rootView, acbNext, contentTextToolbar,
          itConfirmPassword, itPassword, rlContentBtn, toolbar, tvHeadTitle, vContentInputs);
    }
    // The missing view's full resource name goes into a NullPointerException instead of a partial
    // binding being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
