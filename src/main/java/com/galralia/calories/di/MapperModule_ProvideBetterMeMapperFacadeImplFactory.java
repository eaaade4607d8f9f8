/*
 * Assembles the BetterMeMapperFacade from five mappers: invite-and-win, header, detail, my-medals
 * and my-progress. Each is held as a Provider and resolved only inside get(), which feeds the five
 * to MapperModule's provider method and rejects a null result. The static provide method offers
 * the same path to callers that already hold the mappers.
 */
package com.galralia.calories.di;

import com.galralia.calories.common.activity.inviteandwin.mapper.InviteAndWinMapper;
import com.galralia.calories.repository.betterme.BetterMeMapperFacade;
import com.galralia.calories.ui.betterme.mapper.BetterMeDetailMapper;
import com.galralia.calories.ui.betterme.mapper.BetterMeHeaderMapper;
import com.galralia.calories.ui.betterme.mymedals.mapper.BetterMeMyMedalsMapper;
import com.galralia.calories.ui.betterme.myprogress.mapper.MyProgressMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideBetterMeMapperFacadeImplFactory implements Factory<BetterMeMapperFacade> {
  // Its type comes from a shared activity package, while the other four mappers come from the
  // betterme UI packages.
  private final Provider<InviteAndWinMapper> inviteAndWinMapperProvider;

  private final Provider<BetterMeHeaderMapper> betterMeHeaderMapperProvider;

  private final Provider<BetterMeDetailMapper> betterMeDetailMapperProvider;

  private final Provider<BetterMeMyMedalsMapper> betterMeMyMedalsMapperProvider;

  private final Provider<MyProgressMapper> myProgressMapperProvider;

  // Only stores the providers; a null provider is not caught here and would show up as a
  // NullPointerException at the first get().
  public MapperModule_ProvideBetterMeMapperFacadeImplFactory(Provider<InviteAndWinMapper> inviteAndWinMapperProvider, Provider<BetterMeHeaderMapper> betterMeHeaderMapperProvider, Provider<BetterMeDetailMapper> betterMeDetailMapperProvider, Provider<BetterMeMyMedalsMapper> betterMeMyMedalsMapperProvider, Provider<MyProgressMapper> myProgressMapperProvider) {
    this.inviteAndWinMapperProvider = inviteAndWinMapperProvider;
    this.betterMeHeaderMapperProvider = betterMeHeaderMapperProvider;
    this.betterMeDetailMapperProvider = betterMeDetailMapperProvider;
    this.betterMeMyMedalsMapperProvider = betterMeMyMedalsMapperProvider;
    this.myProgressMapperProvider = myProgressMapperProvider;
  }

  @Override
  public BetterMeMapperFacade get() {
    // Arguments are evaluated left to right, so the invite-and-win mapper is requested first and
    // my-progress last; if one provider throws, the ones after it are not asked.
    return provideBetterMeMapperFacadeImpl(inviteAndWinMapperProvider.get(), betterMeHeaderMapperProvider.get(), betterMeDetailMapperProvider.get(), betterMeMyMedalsMapperProvider.get(), myProgressMapperProvider.get());
  }

  public static MapperModule_ProvideBetterMeMapperFacadeImplFactory create(Provider<InviteAndWinMapper> inviteAndWinMapperProvider, Provider<BetterMeHeaderMapper> betterMeHeaderMapperProvider, Provider<BetterMeDetailMapper> betterMeDetailMapperProvider, Provider<BetterMeMyMedalsMapper> betterMeMyMedalsMapperProvider, Provider<MyProgressMapper> myProgressMapperProvider) {
    return new MapperModule_ProvideBetterMeMapperFacadeImplFactory(inviteAndWinMapperProvider, betterMeHeaderMapperProvider, betterMeDetailMapperProvider, betterMeMyMedalsMapperProvider, myProgressMapperProvider);
  }

  public static BetterMeMapperFacade provideBetterMeMapperFacadeImpl(InviteAndWinMapper inviteAndWinMapper, BetterMeHeaderMapper betterMeHeaderMapper, BetterMeDetailMapper betterMeDetailMapper, BetterMeMyMedalsMapper betterMeMyMedalsMapper, MyProgressMapper myProgressMapper) {
    // The module is reached through its INSTANCE field, so this factory neither receives nor
    // stores a module object.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideBetterMeMapperFacadeImpl(inviteAndWinMapper, betterMeHeaderMapper, betterMeDetailMapper, betterMeMyMedalsMapper, myProgressMapper));
  }
}
