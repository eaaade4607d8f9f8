/*
 * Turns the activity_sync_external_app layout into one object holding typed references to its root
 * ConstraintLayout and to each ID'd child the screen needs, so callers read fields instead of
 * calling findViewById. A caller either inflates through one of the two inflate methods, which
 * build the tree from the layout resource and hand it to bind, or passes an existing tree straight
 * to bind. bind looks up each required child in a fixed order inside a labelled block. Only when
 * all are found does it call the private constructor, which stores them in final fields. If any
 * lookup yields null, control leaves the block and bind throws a NullPointerException naming that
 * ID, so no instance ever exists with a null field.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The class is final and its constructor
 * private, so instances come only from bind, directly or through inflate, and each instance
 * matches exactly one view tree. Fields are public and final: callers may read them and act on the
 * views, but cannot swap a reference. Each field keeps pointing at the view found during bind even
 * if that view is later removed from the hierarchy.
 */
public final class ActivitySyncExternalAppBinding implements ViewBinding {
    /**
     * Top view of the bound tree, kept private and exposed through getRoot. It is the view passed
     * to bind, cast to ConstraintLayout only at the constructor call, after every child lookup has
     * succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ConstraintLayout containers with the cl prefix. Like every field below, each was found by ID
     * under the root during bind and is never null afterwards, because bind throws rather than
     * build an instance with a missing view.
     */
    @NonNull
    public final ConstraintLayout clContentHuaweiHealthSteps;

    @NonNull
    public final ConstraintLayout clContentSamsungHealthSteps;

    /**
     * Found by ID below the root, so it is a descendant and not rootView itself:
     * ViewBindings.findChildViewById searches the root's children and their subtrees, never the
     * root view.
     */
    @NonNull
    public final ConstraintLayout clParent;

    /**
     * ImageButtons. This class attaches no listeners to these or to any other view; whatever
     * happens on tap is set by the code that holds the binding.
     */
    @NonNull
    public final ImageButton huaweiHealthInfo2Button;

    @NonNull
    public final ImageButton huaweiHealthInfoButton;

    /**
     * ImageView fields with the iv prefix. The prefix is not a reliable type hint in this class:
     * ivGoogleFit and ivGoogleFitExercise are TextViews.
     */
    @NonNull
    public final ImageView ivFitbit;

    @NonNull
    public final ImageView ivFitbitStep;

    @NonNull
    public final ImageView ivGarmin;

    @NonNull
    public final ImageView ivGarminStep;

    /**
     * Declared and looked up as TextView although its name shares the iv prefix of the ImageView
     * fields. Calling ImageView methods such as setImageResource on it does not compile. The same
     * holds for ivGoogleFitExercise.
     */
    @NonNull
    public final TextView ivGoogleFit;

    @NonNull
    public final TextView ivGoogleFitExercise;

    @NonNull
    public final ImageView ivGoogleFitSleep;

    @NonNull
    public final ImageView ivGoogleFitStep;

    @NonNull
    public final ImageView ivGoogleFitStepExercise;

    @NonNull
    public final ImageView ivHuaweiHealth;

    @NonNull
    public final ImageView ivHuaweiHealthSteps;

    @NonNull
    public final ImageView ivSamsungHealth;

    @NonNull
    public final ImageView ivSamsungHealthSteps;

    @NonNull
    public final ImageView ivStrava;

    /**
     * The only LinearLayout field. The ll prefix on the fields after it does not mean
     * LinearLayout, as those are declared ConstraintLayout.
     */
    @NonNull
    public final LinearLayout llContentAllDisplay;

    /**
     * ConstraintLayout rows despite the ll prefix. If a row's tag in the layout becomes another
     * class while this type stays, the assignment in bind throws ClassCastException at runtime.
     * findChildViewById returns whatever view it finds, and the generic result is only cast when
     * it is assigned.
     */
    @NonNull
    public final ConstraintLayout llContentFitbit;

    @NonNull
    public final ConstraintLayout llContentFitbitTraining;

    @NonNull
    public final ConstraintLayout llContentGarmin;

    @NonNull
    public final ConstraintLayout llContentGarminStep;

    @NonNull
    public final ConstraintLayout llContentGoogleFit;

    @NonNull
    public final ConstraintLayout llContentGoogleFitExercise;

    @NonNull
    public final ConstraintLayout llContentGoogleFitSleep;

    @NonNull
    public final ConstraintLayout llContentHuaweiHealth;

    @NonNull
    public final ConstraintLayout llContentSamsungHealth;

    @NonNull
    public final ConstraintLayout llContentStrava;

    /**
     * SwitchCompat toggles. Nothing in this class reads, sets or stores their checked state, so
     * acting on or persisting a choice is left to the caller.
     */
    @NonNull
    public final SwitchCompat switchFitbit;

    @NonNull
    public final SwitchCompat switchFitbitStep;

    @NonNull
    public final SwitchCompat switchGarmin;

    @NonNull
    public final SwitchCompat switchGarminStep;

    @NonNull
    public final SwitchCompat switchGoogle;

    @NonNull
    public final SwitchCompat switchGoogleExercise;

    @NonNull
    public final SwitchCompat switchGoogleSleep;

    @NonNull
    public final SwitchCompat switchHuaweiHealth;

    @NonNull
    public final SwitchCompat switchHuaweiHealthSteps;

    @NonNull
    public final SwitchCompat switchSamsungHealth;

    @NonNull
    public final SwitchCompat switchSamsungHealthSteps;

    @NonNull
    public final SwitchCompat switchStrava;

    /**
     * androidx.appcompat Toolbar, not android.widget.Toolbar, so it can go to
     * AppCompatActivity.setSupportActionBar. A layout declaring the platform Toolbar for this ID
     * would make the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Plain TextViews. Their text comes from the layout until a caller sets it; this class never
     * changes it.
     */
    @NonNull
    public final TextView tvDescriptionAppDevices;

    @NonNull
    public final TextView tvFitbitStep;

    @NonNull
    public final TextView tvGarminStep;

    @NonNull
    public final TextView tvGoogleFitSleep;

    @NonNull
    public final TextView tvHeadTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleFitbit;

    @NonNull
    public final TextView tvTitleGarmin;

    @NonNull
    public final TextView tvTitleHuaweiHealth;

    @NonNull
    public final TextView tvTitleHuaweiHealthSteps;

    @NonNull
    public final TextView tvTitleSamsungHealth;

    @NonNull
    public final TextView tvTitleSamsungHealthSteps;

    @NonNull
    public final TextView tvTitleStrava;

    /**
     * Typed only as View, so callers get generic View methods such as setVisibility. The layout
     * may use any View subclass for these IDs without a change here, since any view satisfies the
     * assignment in bind.
     */
    @NonNull
    public final View viewSeparator;

    @NonNull
    public final View viewSeparatorFitbit;

    @NonNull
    public final View viewSeparatorGfTraining;

    @NonNull
    public final View viewSeparatorGoogleFit;

    @NonNull
    public final View viewSeparatorHhStep;

    @NonNull
    public final View viewSeparatorHuawei;

    @NonNull
    public final View viewSeparatorOne;

    @NonNull
    public final View viewSeparatorSamsung;

    @NonNull
    public final View viewSeparatorShStep;

    @NonNull
    public final View viewSeparatorStepsSleep;

    @NonNull
    public final View viewSeparatorTrainingSteps;

    @NonNull
    public final View viewSeparatorTwo;

    /**
     * Held by a strong final reference like every field. A binding kept alive after its screen
     * ends therefore also keeps this WebView and the rest of the tree reachable.
     */
    @NonNull
    public final WebView webViewFitbit;

    private ActivitySyncExternalAppBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout clContentHuaweiHealthSteps,
                                           @NonNull ConstraintLayout clContentSamsungHealthSteps, @NonNull ConstraintLayout clParent,
                                           @NonNull ImageButton huaweiHealthInfo2Button,
                                           @NonNull ImageButton huaweiHealthInfoButton, @NonNull ImageView ivFitbit,
                                           @NonNull ImageView ivFitbitStep, @NonNull ImageView ivGarmin, @NonNull ImageView ivGarminStep,
                                           @NonNull TextView ivGoogleFit, @NonNull TextView ivGoogleFitExercise,
                                           @NonNull ImageView ivGoogleFitSleep, @NonNull ImageView ivGoogleFitStep,
                                           @NonNull ImageView ivGoogleFitStepExercise, @NonNull ImageView ivHuaweiHealth,
                                           @NonNull ImageView ivHuaweiHealthSteps, @NonNull ImageView ivSamsungHealth,
                                           @NonNull ImageView ivSamsungHealthSteps, @NonNull ImageView ivStrava,
                                           @NonNull LinearLayout llContentAllDisplay,
                                           @NonNull ConstraintLayout llContentFitbit,
                                           @NonNull ConstraintLayout llContentFitbitTraining,
                                           @NonNull ConstraintLayout llContentGarmin,
                                           @NonNull ConstraintLayout llContentGarminStep,
                                           @NonNull ConstraintLayout llContentGoogleFit,
                                           @NonNull ConstraintLayout llContentGoogleFitExercise,
                                           @NonNull ConstraintLayout llContentGoogleFitSleep,
                                           @NonNull ConstraintLayout llContentHuaweiHealth,
                                           @NonNull ConstraintLayout llContentSamsungHealth,
                                           @NonNull ConstraintLayout llContentStrava, @NonNull SwitchCompat switchFitbit,
                                           @NonNull SwitchCompat switchFitbitStep, @NonNull SwitchCompat switchGarmin,
                                           @NonNull SwitchCompat switchGarminStep, @NonNull SwitchCompat switchGoogle,
                                           @NonNull SwitchCompat switchGoogleExercise, @NonNull SwitchCompat switchGoogleSleep,
                                           @NonNull SwitchCompat switchHuaweiHealth,
                                           @NonNull SwitchCompat switchHuaweiHealthSteps,
                                           @NonNull SwitchCompat switchSamsungHealth,
                                           @NonNull SwitchCompat switchSamsungHealthSteps,
                                           @NonNull SwitchCompat switchStrava, @NonNull Toolbar toolbar,
                                           @NonNull TextView tvDescriptionAppDevices, @NonNull TextView tvFitbitStep,
                                           @NonNull TextView tvGarminStep, @NonNull TextView tvGoogleFitSleep,
                                           @NonNull TextView tvHeadTitle, @NonNull TextView tvTitle,
                                           @NonNull TextView tvTitleFitbit, @NonNull TextView tvTitleGarmin,
                                           @NonNull TextView tvTitleHuaweiHealth, @NonNull TextView tvTitleHuaweiHealthSteps,
                                           @NonNull TextView tvTitleSamsungHealth, @NonNull TextView tvTitleSamsungHealthSteps,
                                           @NonNull TextView tvTitleStrava, @NonNull View viewSeparator,
                                           @NonNull View viewSeparatorFitbit, @NonNull View viewSeparatorGfTraining,
                                           @NonNull View viewSeparatorGoogleFit, @NonNull View viewSeparatorHhStep,
                                           @NonNull View viewSeparatorHuawei, @NonNull View viewSeparatorOne,
                                           @NonNull View viewSeparatorSamsung, @NonNull View viewSeparatorShStep,
                                           @NonNull View viewSeparatorStepsSleep, @NonNull View viewSeparatorTrainingSteps,
                                           @NonNull View viewSeparatorTwo, @NonNull WebView webViewFitbit) {
        // rootView is the view bind was given, not a lookup result, so it is the only argument
        // that bind does not test for null.
        this.rootView = rootView;
        this.clContentHuaweiHealthSteps = clContentHuaweiHealthSteps;
        this.clContentSamsungHealthSteps = clContentSamsungHealthSteps;
        this.clParent = clParent;
        this.huaweiHealthInfo2Button = huaweiHealthInfo2Button;
        this.huaweiHealthInfoButton = huaweiHealthInfoButton;
        this.ivFitbit = ivFitbit;
        this.ivFitbitStep = ivFitbitStep;
        this.ivGarmin = ivGarmin;
        this.ivGarminStep = ivGarminStep;
        this.ivGoogleFit = ivGoogleFit;
        this.ivGoogleFitExercise = ivGoogleFitExercise;
        this.ivGoogleFitSleep = ivGoogleFitSleep;
        this.ivGoogleFitStep = ivGoogleFitStep;
        this.ivGoogleFitStepExercise = ivGoogleFitStepExercise;
        this.ivHuaweiHealth = ivHuaweiHealth;
        this.ivHuaweiHealthSteps = ivHuaweiHealthSteps;
        this.ivSamsungHealth = ivSamsungHealth;
        this.ivSamsungHealthSteps = ivSamsungHealthSteps;
        this.ivStrava = ivStrava;
        this.llContentAllDisplay = llContentAllDisplay;
        this.llContentFitbit = llContentFitbit;
        this.llContentFitbitTraining = llContentFitbitTraining;
        this.llContentGarmin = llContentGarmin;
        this.llContentGarminStep = llContentGarminStep;
        this.llContentGoogleFit = llContentGoogleFit;
        this.llContentGoogleFitExercise = llContentGoogleFitExercise;
        this.llContentGoogleFitSleep = llContentGoogleFitSleep;
        this.llContentHuaweiHealth = llContentHuaweiHealth;
        this.llContentSamsungHealth = llContentSamsungHealth;
        this.llContentStrava = llContentStrava;
        this.switchFitbit = switchFitbit;
        this.switchFitbitStep = switchFitbitStep;
        this.switchGarmin = switchGarmin;
        this.switchGarminStep = switchGarminStep;
        this.switchGoogle = switchGoogle;
        this.switchGoogleExercise = switchGoogleExercise;
        this.switchGoogleSleep = switchGoogleSleep;
        this.switchHuaweiHealth = switchHuaweiHealth;
        this.switchHuaweiHealthSteps = switchHuaweiHealthSteps;
        this.switchSamsungHealth = switchSamsungHealth;
        this.switchSamsungHealthSteps = switchSamsungHealthSteps;
        this.switchStrava = switchStrava;
        this.toolbar = toolbar;
        this.tvDescriptionAppDevices = tvDescriptionAppDevices;
        this.tvFitbitStep = tvFitbitStep;
        this.tvGarminStep = tvGarminStep;
        this.tvGoogleFitSleep = tvGoogleFitSleep;
        this.tvHeadTitle = tvHeadTitle;
        this.tvTitle = tvTitle;
        this.tvTitleFitbit = tvTitleFitbit;
        this.tvTitleGarmin = tvTitleGarmin;
        this.tvTitleHuaweiHealth = tvTitleHuaweiHealth;
        this.tvTitleHuaweiHealthSteps = tvTitleHuaweiHealthSteps;
        this.tvTitleSamsungHealth = tvTitleSamsungHealth;
        this.tvTitleSamsungHealthSteps = tvTitleSamsungHealthSteps;
        this.tvTitleStrava = tvTitleStrava;
        this.viewSeparator = viewSeparator;
        this.viewSeparatorFitbit = viewSeparatorFitbit;
        this.viewSeparatorGfTraining = viewSeparatorGfTraining;
        this.viewSeparatorGoogleFit = viewSeparatorGoogleFit;
        this.viewSeparatorHhStep = viewSeparatorHhStep;
        this.viewSeparatorHuawei = viewSeparatorHuawei;
        this.viewSeparatorOne = viewSeparatorOne;
        this.viewSeparatorSamsung = viewSeparatorSamsung;
        this.viewSeparatorShStep = viewSeparatorShStep;
        this.viewSeparatorStepsSleep = viewSeparatorStepsSleep;
        this.viewSeparatorTrainingSteps = viewSeparatorTrainingSteps;
        this.viewSeparatorTwo = viewSeparatorTwo;
        this.webViewFitbit = webViewFitbit;
    }

    /**
     * Returns the same ConstraintLayout on every call, the one given to bind. This is the view to
     * pass to setContentView or to return from a fragment's onCreateView. The covariant return
     * type lets callers use it as a ConstraintLayout without casting while still meeting
     * ViewBinding.getRoot, which declares View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent. The inflater then has no parent to build LayoutParams from, so the
     * root's layout_ attributes are not applied, and nothing is attached. That suits an activity
     * that passes getRoot to setContentView.
     */
    @NonNull
    public static ActivitySyncExternalAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout resource and binds it. A parent is optional, but attachToParent true
     * needs a non-null parent: parent.addView is then called on it directly, and a null parent
     * throws NullPointerException there.
     */
    @NonNull
    public static ActivitySyncExternalAppBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so the root's layout_ attributes become
        // LayoutParams of the parent's type. Passing false stops the inflater from attaching. With
        // true it would return the parent rather than the layout's own root, and bind needs the
        // layout root.
        View root = inflater.inflate(R.layout.activity_sync_external_app, parent, false);
        if (attachToParent) {
            // Attaching here has the same effect as letting the inflater attach, but root still
            // points at the layout's own top view. The view is added before bind runs, so if bind
            // then throws, the parent still contains the added view.
            parent.addView(root);
        }
        // bind does all lookups; a missing view throws from here, after inflation and any
        // attachment have already happened.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one from inflate, as long as its root is a ConstraintLayout
     * and every listed ID exists below it. It takes no parent and attaches nothing.
     */
    @NonNull
    public static ActivitySyncExternalAppBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it is still in scope after it. Each lookup
        // overwrites it first, so at any break it holds the ID that just failed.
        int id;
        // Labelled block used as a structured jump: every failed lookup breaks out, skipping the
        // constructor call at its end. The code after the block runs only on that path, because
        // the success path returns from inside. Lookups run in this fixed order and stop at the
        // first null. If several views are missing, only the first in this order is reported, and
        // correcting it can reveal the next.
        missingId: {
            // Each step has the same shape: set id, look the view up below rootView, break on
            // null. findChildViewById returns null when rootView is not a ViewGroup, so binding a
            // lone view fails on this first ID. It tries the root's children in order and returns
            // the first match. If two descendants share an ID, the one in the earlier subtree is
            // stored.
            id = R.id.cl_content_huawei_health_steps;
            // The result type comes from the variable: the generic return is cast at this
            // assignment. A view of another type under this ID therefore throws ClassCastException
            // here instead of taking the missing-ID path.
            ConstraintLayout clContentHuaweiHealthSteps = ViewBindings.findChildViewById(rootView, id);
            if (clContentHuaweiHealthSteps == null) {
                break missingId;
            }

            id = R.id.cl_content_samsung_health_steps;
            ConstraintLayout clContentSamsungHealthSteps = ViewBindings.findChildViewById(rootView, id);
            if (clContentSamsungHealthSteps == null) {
                break missingId;
            }

            id = R.id.cl_parent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            // These IDs are camelCase while most others are snake_case. R.id names must match the
            // layout's android:id text exactly, so renaming either side alone breaks compilation.
            id = R.id.huaweiHealthInfo2Button;
            ImageButton huaweiHealthInfo2Button = ViewBindings.findChildViewById(rootView, id);
            if (huaweiHealthInfo2Button == null) {
                break missingId;
            }

            id = R.id.huaweiHealthInfoButton;
            ImageButton huaweiHealthInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (huaweiHealthInfoButton == null) {
                break missingId;
            }

            id = R.id.iv_fitbit;
            ImageView ivFitbit = ViewBindings.findChildViewById(rootView, id);
            if (ivFitbit == null) {
                break missingId;
            }

            id = R.id.iv_fitbit_step;
            ImageView ivFitbitStep = ViewBindings.findChildViewById(rootView, id);
            if (ivFitbitStep == null) {
                break missingId;
            }

            id = R.id.iv_garmin;
            ImageView ivGarmin = ViewBindings.findChildViewById(rootView, id);
            if (ivGarmin == null) {
                break missingId;
            }

            id = R.id.iv_garmin_step;
            ImageView ivGarminStep = ViewBindings.findChildViewById(rootView, id);
            if (ivGarminStep == null) {
                break missingId;
            }

            // Looked up as TextView. A layout that makes this ID an ImageView throws
            // ClassCastException at the assignment rather than being reported as missing.
            id = R.id.iv_google_fit;
            TextView ivGoogleFit = ViewBindings.findChildViewById(rootView, id);
            if (ivGoogleFit == null) {
                break missingId;
            }

            id = R.id.iv_google_fit_exercise;
            TextView ivGoogleFitExercise = ViewBindings.findChildViewById(rootView, id);
            if (ivGoogleFitExercise == null) {
                break missingId;
            }

            id = R.id.iv_google_fit_sleep;
            ImageView ivGoogleFitSleep = ViewBindings.findChildViewById(rootView, id);
            if (ivGoogleFitSleep == null) {
                break missingId;
            }

            id = R.id.iv_google_fit_step;
            ImageView ivGoogleFitStep = ViewBindings.findChildViewById(rootView, id);
            if (ivGoogleFitStep == null) {
                break missingId;
            }

            id = R.id.iv_google_fit_step_exercise;
            ImageView ivGoogleFitStepExercise = ViewBindings.findChildViewById(rootView, id);
            if (ivGoogleFitStepExercise == null) {
                break missingId;
            }

            id = R.id.iv_huawei_health;
            ImageView ivHuaweiHealth = ViewBindings.findChildViewById(rootView, id);
            if (ivHuaweiHealth == null) {
                break missingId;
            }

            id = R.id.iv_huawei_health_steps;
            ImageView ivHuaweiHealthSteps = ViewBindings.findChildViewById(rootView, id);
            if (ivHuaweiHealthSteps == null) {
                break missingId;
            }

            id = R.id.iv_samsung_health;
            ImageView ivSamsungHealth = ViewBindings.findChildViewById(rootView, id);
            if (ivSamsungHealth == null) {
                break missingId;
            }

            id = R.id.iv_samsung_health_steps;
            ImageView ivSamsungHealthSteps = ViewBindings.findChildViewById(rootView, id);
            if (ivSamsungHealthSteps == null) {
                break missingId;
            }

            id = R.id.iv_strava;
            ImageView ivStrava = ViewBindings.findChildViewById(rootView, id);
            if (ivStrava == null) {
                break missingId;
            }

            // The only LinearLayout lookup. The ll_ IDs that follow are typed ConstraintLayout, so
            // the view classes in the layout decide the types here, not the ID names.
            id = R.id.ll_content_all_display;
            LinearLayout llContentAllDisplay = ViewBindings.findChildViewById(rootView, id);
            if (llContentAllDisplay == null) {
                break missingId;
            }

            id = R.id.ll_content_fitbit;
            ConstraintLayout llContentFitbit = ViewBindings.findChildViewById(rootView, id);
            if (llContentFitbit == null) {
                break missingId;
            }

            id = R.id.ll_content_fitbit_training;
            ConstraintLayout llContentFitbitTraining = ViewBindings.findChildViewById(rootView, id);
            if (llContentFitbitTraining == null) {
                break missingId;
            }

            id = R.id.ll_content_garmin;
            ConstraintLayout llContentGarmin = ViewBindings.findChildViewById(rootView, id);
            if (llContentGarmin == null) {
                break missingId;
            }

            id = R.id.ll_content_garmin_step;
            ConstraintLayout llContentGarminStep = ViewBindings.findChildViewById(rootView, id);
            if (llContentGarminStep == null) {
                break missingId;
            }

            id = R.id.ll_content_google_fit;
            ConstraintLayout llContentGoogleFit = ViewBindings.findChildViewById(rootView, id);
            if (llContentGoogleFit == null) {
                break missingId;
            }

            id = R.id.ll_content_google_fit_exercise;
            ConstraintLayout llContentGoogleFitExercise = ViewBindings.findChildViewById(rootView, id);
            if (llContentGoogleFitExercise == null) {
                break missingId;
            }

            id = R.id.ll_content_google_fit_sleep;
            ConstraintLayout llContentGoogleFitSleep = ViewBindings.findChildViewById(rootView, id);
            if (llContentGoogleFitSleep == null) {
                break missingId;
            }

            id = R.id.ll_content_huawei_health;
            ConstraintLayout llContentHuaweiHealth = ViewBindings.findChildViewById(rootView, id);
            if (llContentHuaweiHealth == null) {
                break missingId;
            }

            id = R.id.ll_content_samsung_health;
            ConstraintLayout llContentSamsungHealth = ViewBindings.findChildViewById(rootView, id);
            if (llContentSamsungHealth == null) {
                break missingId;
            }

            id = R.id.ll_content_strava;
            ConstraintLayout llContentStrava = ViewBindings.findChildViewById(rootView, id);
            if (llContentStrava == null) {
                break missingId;
            }

            // Switch IDs mix camelCase with underscore suffixes, such as switchGoogle_exercise,
            // while the fields drop the underscore. The R.id name, not the field name, is what
            // must match the layout.
            id = R.id.switchFitbit;
            SwitchCompat switchFitbit = ViewBindings.findChildViewById(rootView, id);
            if (switchFitbit == null) {
                break missingId;
            }

            id = R.id.switchFitbitStep;
            SwitchCompat switchFitbitStep = ViewBindings.findChildViewById(rootView, id);
            if (switchFitbitStep == null) {
                break missingId;
            }

            id = R.id.switchGarmin;
            SwitchCompat switchGarmin = ViewBindings.findChildViewById(rootView, id);
            if (switchGarmin == null) {
                break missingId;
            }

            id = R.id.switchGarminStep;
            SwitchCompat switchGarminStep = ViewBindings.findChildViewById(rootView, id);
            if (switchGarminStep == null) {
                break missingId;
            }

            id = R.id.switchGoogle;
            SwitchCompat switchGoogle = ViewBindings.findChildViewById(rootView, id);
            if (switchGoogle == null) {
                break missingId;
            }

            id = R.id.switchGoogle_exercise;
            SwitchCompat switchGoogleExercise = ViewBindings.findChildViewById(rootView, id);
            if (switchGoogleExercise == null) {
                break missingId;
            }

            id = R.id.switchGoogle_sleep;
            SwitchCompat switchGoogleSleep = ViewBindings.findChildViewById(rootView, id);
            if (switchGoogleSleep == null) {
                break missingId;
            }

            id = R.id.switchHuaweiHealth;
            SwitchCompat switchHuaweiHealth = ViewBindings.findChildViewById(rootView, id);
            if (switchHuaweiHealth == null) {
                break missingId;
            }

            id = R.id.switchHuaweiHealth_steps;
            SwitchCompat switchHuaweiHealthSteps = ViewBindings.findChildViewById(rootView, id);
            if (switchHuaweiHealthSteps == null) {
                break missingId;
            }

            id = R.id.switchSamsungHealth;
            SwitchCompat switchSamsungHealth = ViewBindings.findChildViewById(rootView, id);
            if (switchSamsungHealth == null) {
                break missingId;
            }

            id = R.id.switchSamsungHealth_steps;
            SwitchCompat switchSamsungHealthSteps = ViewBindings.findChildViewById(rootView, id);
            if (switchSamsungHealthSteps == null) {
                break missingId;
            }

            id = R.id.switchStrava;
            SwitchCompat switchStrava = ViewBindings.findChildViewById(rootView, id);
            if (switchStrava == null) {
                break missingId;
            }

            // The imported androidx.appcompat Toolbar is the type checked here, so the layout must
            // declare that class for this ID.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_description_app_devices;
            TextView tvDescriptionAppDevices = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionAppDevices == null) {
                break missingId;
            }

            id = R.id.tv_fitbit_step;
            TextView tvFitbitStep = ViewBindings.findChildViewById(rootView, id);
            if (tvFitbitStep == null) {
                break missingId;
            }

            id = R.id.tv_garmin_step;
            TextView tvGarminStep = ViewBindings.findChildViewById(rootView, id);
            if (tvGarminStep == null) {
                break missingId;
            }

            id = R.id.tv_google_fit_sleep;
            TextView tvGoogleFitSleep = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogleFitSleep == null) {
                break missingId;
            }

            id = R.id.tv_head_title;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_fitbit;
            TextView tvTitleFitbit = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFitbit == null) {
                break missingId;
            }

            id = R.id.tv_title_garmin;
            TextView tvTitleGarmin = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleGarmin == null) {
                break missingId;
            }

            id = R.id.tv_title_huawei_health;
            TextView tvTitleHuaweiHealth = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHuaweiHealth == null) {
                break missingId;
            }

            id = R.id.tv_title_huawei_health_steps;
            TextView tvTitleHuaweiHealthSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHuaweiHealthSteps == null) {
                break missingId;
            }

            id = R.id.tv_title_samsung_health;
            TextView tvTitleSamsungHealth = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSamsungHealth == null) {
                break missingId;
            }

            id = R.id.tv_title_samsung_health_steps;
            TextView tvTitleSamsungHealthSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSamsungHealthSteps == null) {
                break missingId;
            }

            id = R.id.tv_title_strava;
            TextView tvTitleStrava = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleStrava == null) {
                break missingId;
            }

            // The resource name ends in an underscore, view_separator_, and is stored in
            // viewSeparator; search by either name when tracing this view.
            id = R.id.view_separator_;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            id = R.id.view_separator_fitbit;
            View viewSeparatorFitbit = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorFitbit == null) {
                break missingId;
            }

            id = R.id.view_separator_gf_training;
            View viewSeparatorGfTraining = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorGfTraining == null) {
                break missingId;
            }

            id = R.id.view_separator_google_fit;
            View viewSeparatorGoogleFit = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorGoogleFit == null) {
                break missingId;
            }

            id = R.id.view_separator_hh_step;
            View viewSeparatorHhStep = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorHhStep == null) {
                break missingId;
            }

            id = R.id.view_separator_huawei;
            View viewSeparatorHuawei = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorHuawei == null) {
                break missingId;
            }

            id = R.id.view_separator_one;
            View viewSeparatorOne = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorOne == null) {
                break missingId;
            }

            id = R.id.view_separator_samsung;
            View viewSeparatorSamsung = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorSamsung == null) {
                break missingId;
            }

            id = R.id.view_separator_sh_step;
            View viewSeparatorShStep = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorShStep == null) {
                break missingId;
            }

            id = R.id.view_separator_steps_sleep;
            View viewSeparatorStepsSleep = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorStepsSleep == null) {
                break missingId;
            }

            id = R.id.view_separator_training_steps;
            View viewSeparatorTrainingSteps = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorTrainingSteps == null) {
                break missingId;
            }

            id = R.id.view_separator_two;
            View viewSeparatorTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorTwo == null) {
                break missingId;
            }

            // Last required view. Passing this check means every lookup succeeded, so the
            // constructor below receives only non-null arguments.
            id = R.id.webView_fitbit;
            WebView webViewFitbit = ViewBindings.findChildViewById(rootView, id);
            if (webViewFitbit == null) {
                break missingId;
            }

            // The only exit with a result. The cast of rootView happens here, after all lookups. A
            // tree with the right children under a root of another type throws ClassCastException
            // at this point, not the missing-ID exception. Arguments must stay in the
            // constructor's parameter order.
            return new ActivitySyncExternalAppBinding((ConstraintLayout) rootView, clContentHuaweiHealthSteps,
                    clContentSamsungHealthSteps, clParent, huaweiHealthInfo2Button, huaweiHealthInfoButton,
                    ivFitbit, ivFitbitStep, ivGarmin, ivGarminStep, ivGoogleFit, ivGoogleFitExercise,
                    ivGoogleFitSleep, ivGoogleFitStep, ivGoogleFitStepExercise, ivHuaweiHealth,
                    ivHuaweiHealthSteps, ivSamsungHealth, ivSamsungHealthSteps, ivStrava, llContentAllDisplay,
                    llContentFitbit, llContentFitbitTraining, llContentGarmin, llContentGarminStep,
                    llContentGoogleFit, llContentGoogleFitExercise, llContentGoogleFitSleep, llContentHuaweiHealth,
                    llContentSamsungHealth, llContentStrava, switchFitbit, switchFitbitStep, switchGarmin,
                    switchGarminStep, switchGoogle, switchGoogleExercise, switchGoogleSleep, switchHuaweiHealth,
                    switchHuaweiHealthSteps, switchSamsungHealth, switchSamsungHealthSteps, switchStrava, toolbar,
                    tvDescriptionAppDevices, tvFitbitStep, tvGarminStep, tvGoogleFitSleep, tvHeadTitle, tvTitle,
                    tvTitleFitbit, tvTitleGarmin, tvTitleHuaweiHealth, tvTitleHuaweiHealthSteps,
                    tvTitleSamsungHealth, tvTitleSamsungHealthSteps, tvTitleStrava, viewSeparator, viewSeparatorFitbit,
                    viewSeparatorGfTraining, viewSeparatorGoogleFit, viewSeparatorHhStep, viewSeparatorHuawei,
                    viewSeparatorOne, viewSeparatorSamsung, viewSeparatorShStep, viewSeparatorStepsSleep,
                    viewSeparatorTrainingSteps, viewSeparatorTwo, webViewFitbit);
        }
        // Reached only via break missingId, with id set to the view that was not found.
        // getResourceName returns the full "package:type/entry" form. For example, a missing
        // toolbar gives "Missing required view with ID: com.galralia.calories:id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a layout mismatch must catch NullPointerException, the
        // type used here. The message carries the resolved resource name, not the bare integer.
        // getResourceName itself throws Resources.NotFoundException if the ID has no name in these
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
