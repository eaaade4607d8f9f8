/*
 * Wires the app's dependency injection as a tree of Dagger components under Hilt. SingletonC is
 * the root, built from the app's API, repository, mapper and WorkManager modules; it can open
 * ServiceC and ActivityRetainedC. ActivityRetainedC opens ActivityC and ViewModelC, ActivityC
 * opens FragmentC and ViewC, and FragmentC opens ViewWithFragmentC. Each link is a small module
 * that lists the child under `subcomponents` and binds the child's Builder to a Hilt builder
 * interface. Hilt's component managers reach these builders through the entry-point interfaces
 * each component implements. A child sees every binding of its ancestors, but not the other way
 * round.
 */
package com.galralia.calories.common;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.galralia.calories.common.activity.BTFNavBarActivity_GeneratedInjector;
import com.galralia.calories.common.activity.ErrorActivity_GeneratedInjector;
import com.galralia.calories.common.activity.ForceMigrationActivity_GeneratedInjector;
import com.galralia.calories.common.activity.ForceUpdateActivity_GeneratedInjector;
import com.galralia.calories.common.activity.ReportActivity_GeneratedInjector;
import com.galralia.calories.common.activity.ShareReportActivity_GeneratedInjector;
import com.galralia.calories.common.activity.WebWithHeaderActivity_GeneratedInjector;
import com.galralia.calories.common.activity.inviteandwin.InviteAndWinActivity_GeneratedInjector;
import com.galralia.calories.common.activity.inviteandwin.viewmodel.InviteAndWinViewModel_HiltModules;
import com.galralia.calories.common.activity.levelup.LevelUpActivity_GeneratedInjector;
import com.galralia.calories.common.dialog.GoogleFitDialog_GeneratedInjector;
import com.galralia.calories.common.dialog.HuaweiDialog_GeneratedInjector;
import com.galralia.calories.common.dialog.HuaweiLinkDialog_GeneratedInjector;
import com.galralia.calories.common.fragment.PointFragment_GeneratedInjector;
import com.galralia.calories.common.view.BTFToolbar_GeneratedInjector;
import com.galralia.calories.di.ApiModule;
import com.galralia.calories.di.AppModule;
import com.galralia.calories.di.AwsApiModule;
import com.galralia.calories.di.MapperModule;
import com.galralia.calories.di.PlatformApiModule;
import com.galralia.calories.di.RepositoryModule;
import com.galralia.calories.di.WorkManagerModule;
import com.galralia.calories.ui.betterbenefits.activity.BenefitDetailActivity_GeneratedInjector;
import com.galralia.calories.ui.betterbenefits.activity.NewBenefitActivity_GeneratedInjector;
import com.galralia.calories.ui.betterbenefits.fragment.MainBetterBenefitsFragment_GeneratedInjector;
import com.galralia.calories.ui.betterbenefits.viewmodel.BenefitDetailViewModel_HiltModules;
import com.galralia.calories.ui.betterbenefits.viewmodel.BetterBenefitsViewModel_HiltModules;
import com.galralia.calories.ui.bettercover.activities.BetterCoverActivity_GeneratedInjector;
import com.galralia.calories.ui.bettercover.activities.BetterCoverChartActivity_GeneratedInjector;
import com.galralia.calories.ui.bettercover.fragments.CoverChartsListFragment_GeneratedInjector;
import com.galralia.calories.ui.betterme.BetterMeActivity_GeneratedInjector;
import com.galralia.calories.ui.betterme.activity.ChangeUsernameRegistrationActivity_GeneratedInjector;
import com.galralia.calories.ui.betterme.activity.EditUsernameActivity_GeneratedInjector;
import com.galralia.calories.ui.betterme.activity.YearLevelActivity_GeneratedInjector;
import com.galralia.calories.ui.betterme.dialog.TooltipDialog_GeneratedInjector;
import com.galralia.calories.ui.betterme.fragment.BetterMeFragment_GeneratedInjector;
import com.galralia.calories.ui.betterme.mymedals.MedalDetailActivity_GeneratedInjector;
import com.galralia.calories.ui.betterme.mymedals.MyMedalsActivity_GeneratedInjector;
import com.galralia.calories.ui.betterme.mymedals.viewmodel.MyMedalsViewModel_HiltModules;
import com.galralia.calories.ui.betterme.myprogress.MyProgressActivity_GeneratedInjector;
import com.galralia.calories.ui.betterme.myprogress.MyProgressDetailFragment_GeneratedInjector;
import com.galralia.calories.ui.betterme.myprogress.viewmodel.MyProgressDetailViewModel_HiltModules;
import com.galralia.calories.ui.betterme.viewmodel.BetterMeViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.creation.CreateChallengeActivity_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.creation.CreateChallengeViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.ChallengeCampaignFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.viewmodel.ChallengeCampaignViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.ChallengeCustomizeFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.viewmodel.ChallengeCustomizeViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.ChallengeGoalFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.viewmodel.ChallengeGoalViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.creation.success.ChallengeSuccessFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.creation.success.viewmodel.ChallengeSuccessViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.creation.type.ChallengeTypeFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.creation.type.viewmodel.ChallengeTypeViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.detail.ChallengeDetailActivity_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.detail.ChallengeDetailFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.LeaveChallengeDialog_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.LimitChallengesDialog_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.UnlockedChallengeDialog_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.detail.viewmodel.ChallengeDetailViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.fragment.ChallengeDismissFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.viewmodel.ChallengeDismissViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.invite.fragment.ChallengeInviteFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.invite.viewmodel.ChallengeInviteViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.fragment.ChallengeLeaderboardFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.list.custom.CustomChallengeListActivity_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.list.custom.viewmodel.CustomChallengeListViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.list.fragment.MainChallengeListFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.list.fragment.category.ChallengeCategoryFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.list.fragment.list.ChallengeListFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.MainChallengeListViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.category.ChallengeCategoryViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.list.ChallengeListViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.filter.fragment.BTFSelectMetricDialog_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.filter.fragment.BTFSelectPeriodDialog_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.filter.viewmodel.RankingFilterViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.impact.fragment.ImpactFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.main.fragment.BetterTogetherFragment_GeneratedInjector;
import com.galralia.calories.ui.bettertogether.main.viewmodel.BetterTogetherViewModel_HiltModules;
import com.galralia.calories.ui.bettertogether.ranking.fragment.RankingFragment_GeneratedInjector;
import com.galralia.calories.ui.betterworld.activities.CauseDetailActivity_GeneratedInjector;
import com.galralia.calories.ui.betterworld.activities.CauseShareActivity_GeneratedInjector;
import com.galralia.calories.ui.betterworld.activities.MarketDonationActivity_GeneratedInjector;
import com.galralia.calories.ui.betterworld.fragment.BetterWorldFragment_GeneratedInjector;
import com.galralia.calories.ui.betterworld.fragment.BetterWorldItemFragment_GeneratedInjector;
import com.galralia.calories.ui.betterworld.viewmodel.BetterWorldViewModel_HiltModules;
import com.galralia.calories.ui.home.BannerItemFragment_GeneratedInjector;
import com.galralia.calories.ui.home.HomeFragment_GeneratedInjector;
import com.galralia.calories.ui.home.viewmodel.HomeViewModel_HiltModules;
import com.galralia.calories.ui.init.SplashActivity_GeneratedInjector;
import com.galralia.calories.ui.init.viewmodel.SplashViewModel_HiltModules;
import com.galralia.calories.ui.myactivity.activity.BettercoinsDetailActivity_GeneratedInjector;
import com.galralia.calories.ui.myactivity.activity.MyActivityActivity_GeneratedInjector;
import com.galralia.calories.ui.myactivity.activity.ShareActivity_GeneratedInjector;
import com.galralia.calories.ui.myactivity.manualactivity.ManualHabitActivity_GeneratedInjector;
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.ManualHabitFragment_GeneratedInjector;
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.viewmodel.ManualHabitViewModel_HiltModules;
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.SelectHabitFragment_GeneratedInjector;
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.viewmodel.SelectHabitViewModel_HiltModules;
import com.galralia.calories.ui.onboarding.activities.OnboardingBenefitsActivity_GeneratedInjector;
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity_GeneratedInjector;
import com.galralia.calories.ui.onboarding.activities.OnboardingPolicyActivity_GeneratedInjector;
import com.galralia.calories.ui.onboarding.activities.OnboardingSignUpConfirmedActivity_GeneratedInjector;
import com.galralia.calories.ui.onboarding.activities.SyncEntireExternalAppActivity_GeneratedInjector;
import com.galralia.calories.ui.onboarding.activities.ThanksRegistrationActivity_GeneratedInjector;
import com.galralia.calories.ui.onboarding.fragments.ExitFlowFragment_GeneratedInjector;
import com.galralia.calories.ui.onboarding.fragments.IdentifierFragment_GeneratedInjector;
import com.galralia.calories.ui.onboarding.fragments.LoginFragment_GeneratedInjector;
import com.galralia.calories.ui.onboarding.fragments.OnboardingWelcomeFragment_GeneratedInjector;
import com.galralia.calories.ui.onboarding.fragments.SignUpFragment_GeneratedInjector;
import com.galralia.calories.ui.onboarding.fragments.SignUpSlidesFragment_GeneratedInjector;
import com.galralia.calories.ui.onboarding.viewmodels.IdentifierViewModel_HiltModules;
import com.galralia.calories.ui.onboarding.viewmodels.LoginViewModel_HiltModules;
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingBenefitsViewModel_HiltModules;
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingMainViewModel_HiltModules;
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingPolicyViewModel_HiltModules;
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingSlidesViewModel_HiltModules;
import com.galralia.calories.ui.onboarding.viewmodels.SignUpConfirmedViewModel_HiltModules;
import com.galralia.calories.ui.onboarding.viewmodels.SignUpViewModel_HiltModules;
import com.galralia.calories.ui.overlapping.activity.OverlappingBenefitsActivity_GeneratedInjector;
import com.galralia.calories.ui.overlapping.activity.OverlappingContractActivity_GeneratedInjector;
import com.galralia.calories.ui.overlapping.viewmodel.GetPendingAgreementsViewModel_HiltModules;
import com.galralia.calories.ui.settings.activity.EditProfileActivity_GeneratedInjector;
import com.galralia.calories.ui.settings.activity.SettingsActivity_GeneratedInjector;
import com.galralia.calories.ui.settings.activity.SettingsRankingActivity_GeneratedInjector;
import com.galralia.calories.ui.settings.activity.SyncExternalAppActivity_GeneratedInjector;
import com.galralia.calories.ui.settings.notification.activities.NotificationsActivity_GeneratedInjector;
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog_GeneratedInjector;
import com.galralia.calories.ui.settings.termsandpolicy.activities.TermsAndPolicyActivity_GeneratedInjector;
import com.galralia.calories.ui.settings.termsandpolicy.viewmodels.TermsAndPolicyViewModel_HiltModules;
import com.galralia.calories.ui.settings.viewmodel.SettingsRankingViewModel_HiltModules;
import com.galralia.calories.ui.settings.viewmodel.SyncExternalAppViewModel_HiltModules;
import com.galralia.calories.ui.tutorial.BetterWorldTutorialActivity_GeneratedInjector;
import com.galralia.calories.ui.tutorial.MarketDonationTutorialActivity_GeneratedInjector;
import com.galralia.calories.utils.workmanager.challenge.invite.InviteDismissAthleteWorker_HiltModule;
import com.galralia.calories.utils.workmanager.logout.LogOutWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested component and module types; Hilt finds them by their nested
 * names, so renaming or moving one detaches it from the Android classes whose injectors it lists.
 */
public final class BTFApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; all real work happens in the Dagger
   * implementations of the nested abstract classes.
   */
  private BTFApplication_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BenefitDetailViewModel_HiltModules.KeyModule.class,
          BetterBenefitsViewModel_HiltModules.KeyModule.class,
          BetterMeViewModel_HiltModules.KeyModule.class,
          BetterTogetherViewModel_HiltModules.KeyModule.class,
          BetterWorldViewModel_HiltModules.KeyModule.class,
          ChallengeCampaignViewModel_HiltModules.KeyModule.class,
          ChallengeCategoryViewModel_HiltModules.KeyModule.class,
          ChallengeCustomizeViewModel_HiltModules.KeyModule.class,
          ChallengeDetailViewModel_HiltModules.KeyModule.class,
          ChallengeDismissViewModel_HiltModules.KeyModule.class,
          ChallengeGoalViewModel_HiltModules.KeyModule.class,
          ChallengeInviteViewModel_HiltModules.KeyModule.class,
          ChallengeListViewModel_HiltModules.KeyModule.class,
          ChallengeSuccessViewModel_HiltModules.KeyModule.class,
          ChallengeTypeViewModel_HiltModules.KeyModule.class,
          CreateChallengeViewModel_HiltModules.KeyModule.class,
          CustomChallengeListViewModel_HiltModules.KeyModule.class,
          GetPendingAgreementsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IdentifierViewModel_HiltModules.KeyModule.class,
          InviteAndWinViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainChallengeListViewModel_HiltModules.KeyModule.class,
          ManualHabitViewModel_HiltModules.KeyModule.class,
          MyMedalsViewModel_HiltModules.KeyModule.class,
          MyProgressDetailViewModel_HiltModules.KeyModule.class,
          OnboardingBenefitsViewModel_HiltModules.KeyModule.class,
          OnboardingMainViewModel_HiltModules.KeyModule.class,
          OnboardingPolicyViewModel_HiltModules.KeyModule.class,
          OnboardingSlidesViewModel_HiltModules.KeyModule.class,
          RankingFilterViewModel_HiltModules.KeyModule.class,
          SelectHabitViewModel_HiltModules.KeyModule.class,
          SettingsRankingViewModel_HiltModules.KeyModule.class,
          SignUpConfirmedViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SyncExternalAppViewModel_HiltModules.KeyModule.class,
          TermsAndPolicyViewModel_HiltModules.KeyModule.class}
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's activity-retained manager obtains this builder from SingletonC through the
    // ActivityRetainedComponentBuilderEntryPoint. It builds one ActivityRetainedC per retained
    // activity scope, and every ActivityC and ViewModelC for that activity hangs beneath it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class}
  )
  @ActivityScoped
  public abstract static class ActivityC implements BTFNavBarActivity_GeneratedInjector,
      ErrorActivity_GeneratedInjector,
      ForceMigrationActivity_GeneratedInjector,
      ForceUpdateActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      ShareReportActivity_GeneratedInjector,
      WebWithHeaderActivity_GeneratedInjector,
      InviteAndWinActivity_GeneratedInjector,
      LevelUpActivity_GeneratedInjector,
      BenefitDetailActivity_GeneratedInjector,
      NewBenefitActivity_GeneratedInjector,
      BetterCoverActivity_GeneratedInjector,
      BetterCoverChartActivity_GeneratedInjector,
      BetterMeActivity_GeneratedInjector,
      ChangeUsernameRegistrationActivity_GeneratedInjector,
      EditUsernameActivity_GeneratedInjector,
      YearLevelActivity_GeneratedInjector,
      MedalDetailActivity_GeneratedInjector,
      MyMedalsActivity_GeneratedInjector,
      MyProgressActivity_GeneratedInjector,
      CreateChallengeActivity_GeneratedInjector,
      ChallengeDetailActivity_GeneratedInjector,
      CustomChallengeListActivity_GeneratedInjector,
      CauseDetailActivity_GeneratedInjector,
      CauseShareActivity_GeneratedInjector,
      MarketDonationActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      BettercoinsDetailActivity_GeneratedInjector,
      MyActivityActivity_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      ManualHabitActivity_GeneratedInjector,
      OnboardingBenefitsActivity_GeneratedInjector,
      OnboardingMainActivity_GeneratedInjector,
      OnboardingPolicyActivity_GeneratedInjector,
      OnboardingSignUpConfirmedActivity_GeneratedInjector,
      SyncEntireExternalAppActivity_GeneratedInjector,
      ThanksRegistrationActivity_GeneratedInjector,
      OverlappingBenefitsActivity_GeneratedInjector,
      OverlappingContractActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SettingsRankingActivity_GeneratedInjector,
      SyncExternalAppActivity_GeneratedInjector,
      NotificationsActivity_GeneratedInjector,
      TermsAndPolicyActivity_GeneratedInjector,
      BetterWorldTutorialActivity_GeneratedInjector,
      MarketDonationTutorialActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Hilt's activity component manager takes this builder from ActivityRetainedC, hands it the
    // Activity instance (bound as an instance on ActivityComponentBuilder), and builds before the
    // activity's injector runs. Activity-scoped bindings therefore exist from the first injection
    // onward.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements BTFToolbar_GeneratedInjector, ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per fragment or dialog object, parented by ActivityC, so it can use
   * activity-scoped bindings but not the reverse. Each listed injector interface gives members
   * injection for one fragment or dialog class; adding a Hilt fragment means adding its injector
   * here. DefaultViewModelFactories.FragmentEntryPoint lets fragments get the same Hilt view-model
   * factory the activity uses. Installing ViewWithFragmentCBuilderModule makes this the parent of
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements GoogleFitDialog_GeneratedInjector,
      HuaweiDialog_GeneratedInjector,
      HuaweiLinkDialog_GeneratedInjector,
      PointFragment_GeneratedInjector,
      MainBetterBenefitsFragment_GeneratedInjector,
      CoverChartsListFragment_GeneratedInjector,
      TooltipDialog_GeneratedInjector,
      BetterMeFragment_GeneratedInjector,
      MyProgressDetailFragment_GeneratedInjector,
      ChallengeCampaignFragment_GeneratedInjector,
      ChallengeCustomizeFragment_GeneratedInjector,
      ChallengeGoalFragment_GeneratedInjector,
      ChallengeSuccessFragment_GeneratedInjector,
      ChallengeTypeFragment_GeneratedInjector,
      ChallengeDetailFragment_GeneratedInjector,
      LeaveChallengeDialog_GeneratedInjector,
      LimitChallengesDialog_GeneratedInjector,
      UnlockedChallengeDialog_GeneratedInjector,
      ChallengeDismissFragment_GeneratedInjector,
      ChallengeInviteFragment_GeneratedInjector,
      ChallengeLeaderboardFragment_GeneratedInjector,
      MainChallengeListFragment_GeneratedInjector,
      ChallengeCategoryFragment_GeneratedInjector,
      ChallengeListFragment_GeneratedInjector,
      BTFSelectMetricDialog_GeneratedInjector,
      BTFSelectPeriodDialog_GeneratedInjector,
      ImpactFragment_GeneratedInjector,
      BetterTogetherFragment_GeneratedInjector,
      RankingFragment_GeneratedInjector,
      BetterWorldFragment_GeneratedInjector,
      BetterWorldItemFragment_GeneratedInjector,
      BannerItemFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ManualHabitFragment_GeneratedInjector,
      SelectHabitFragment_GeneratedInjector,
      ExitFlowFragment_GeneratedInjector,
      IdentifierFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OnboardingWelcomeFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      SignUpSlidesFragment_GeneratedInjector,
      NotificationDialog_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's fragment component manager pulls this builder from ActivityC via
    // FragmentComponentBuilderEntryPoint and passes in the Fragment. It builds when the fragment
    // asks for injection, which needs the host activity's ActivityC to exist first.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC; the view under
     * injection is bound into the builder before build, giving one component per view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Exposed on SingletonC through ServiceComponentBuilderEntryPoint; Hilt's service manager
     * binds the Service object into it before building.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          AwsApiModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InviteDismissAthleteWorker_HiltModule.class,
          LogOutWorker_HiltModule.class,
          MapperModule.class,
          PlatformApiModule.class,
          RepositoryModule.class,
          WorkManagerModule.class}
  )
  @Singleton
  public abstract static class SingletonC implements BTFApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ActivityRetainedC under `subcomponents` lets any component that installs this module
   * build it; SingletonC is that component, so ActivityRetainedC inherits every singleton binding.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, which makes that component the parent of every ActivityC
   * and keeps activity components under the retained scope.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets Hilt request ActivityComponentBuilder while receiving ActivityC.Builder; without it,
     * the activity component manager could not create ActivityC from ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC can only exist for views whose context reaches an activity
   * that has its own ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the Hilt-facing ViewComponentBuilder to ViewC.Builder, which is what
     * ViewComponentBuilderEntryPoint on ActivityC returns to Hilt's view component manager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is a child of its host activity's component and
   * shares that activity's scoped objects with sibling fragments.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder so the fragment component manager, which
     * knows only the Hilt interface, still builds this app's FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, placing ViewWithFragmentC under a specific fragment's component rather
   * than the activity's.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Points ViewWithFragmentComponentBuilder at ViewWithFragmentC.Builder for the entry point
     * FragmentC exposes to Hilt's view component manager.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root with no activity in
   * between, since services run without one.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under Hilt's ServiceComponentBuilder type for the service component
     * manager's entry point on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC hangs under the retained component. View
   * models therefore see retained-scope and singleton bindings, but never activity- or
   * fragment-scoped ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds Hilt's ViewModelComponentBuilder to ViewModelC.Builder; Hilt's view-model factory
     * calls this builder once per view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent(
      modules = {
          BenefitDetailViewModel_HiltModules.BindsModule.class,
          BetterBenefitsViewModel_HiltModules.BindsModule.class,
          BetterMeViewModel_HiltModules.BindsModule.class,
          BetterTogetherViewModel_HiltModules.BindsModule.class,
          BetterWorldViewModel_HiltModules.BindsModule.class,
          ChallengeCampaignViewModel_HiltModules.BindsModule.class,
          ChallengeCategoryViewModel_HiltModules.BindsModule.class,
          ChallengeCustomizeViewModel_HiltModules.BindsModule.class,
          ChallengeDetailViewModel_HiltModules.BindsModule.class,
          ChallengeDismissViewModel_HiltModules.BindsModule.class,
          ChallengeGoalViewModel_HiltModules.BindsModule.class,
          ChallengeInviteViewModel_HiltModules.BindsModule.class,
          ChallengeListViewModel_HiltModules.BindsModule.class,
          ChallengeSuccessViewModel_HiltModules.BindsModule.class,
          ChallengeTypeViewModel_HiltModules.BindsModule.class,
          CreateChallengeViewModel_HiltModules.BindsModule.class,
          CustomChallengeListViewModel_HiltModules.BindsModule.class,
          GetPendingAgreementsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IdentifierViewModel_HiltModules.BindsModule.class,
          InviteAndWinViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainChallengeListViewModel_HiltModules.BindsModule.class,
          ManualHabitViewModel_HiltModules.BindsModule.class,
          MyMedalsViewModel_HiltModules.BindsModule.class,
          MyProgressDetailViewModel_HiltModules.BindsModule.class,
          OnboardingBenefitsViewModel_HiltModules.BindsModule.class,
          OnboardingMainViewModel_HiltModules.BindsModule.class,
          OnboardingPolicyViewModel_HiltModules.BindsModule.class,
          OnboardingSlidesViewModel_HiltModules.BindsModule.class,
          RankingFilterViewModel_HiltModules.BindsModule.class,
          SelectHabitViewModel_HiltModules.BindsModule.class,
          SettingsRankingViewModel_HiltModules.BindsModule.class,
          SignUpConfirmedViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SyncExternalAppViewModel_HiltModules.BindsModule.class,
          TermsAndPolicyViewModel_HiltModules.BindsModule.class}
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The view-model factory binds the SavedStateHandle and the view-model lifecycle into this
    // builder before build. A fresh ViewModelC is made for each view model, giving every one its
    // own SavedStateHandle.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
