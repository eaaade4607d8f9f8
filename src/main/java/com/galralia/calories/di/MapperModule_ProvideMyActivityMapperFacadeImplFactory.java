/*
 * Produces the MyActivityMapperFacade from three habit mappers used by the manual activity
 * packages. get() resolves SelectHabitMapper, MyHabitMapper and MyHabitCheckMapper in that order.
 * It passes them to MapperModule's provider method and null-checks the facade that comes back.
 */
package com.galralia.calories.di;

import com.galralia.calories.repository.myactivity.MyActivityMapperFacade;
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.mapper.MyHabitCheckMapper;
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.mapper.MyHabitMapper;
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.mapper.SelectHabitMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideMyActivityMapperFacadeImplFactory implements Factory<MyActivityMapperFacade> {
  // This and the next provider come from the selecthabit mapper package.
  private final Provider<SelectHabitMapper> selectHabitMapperProvider;

  private final Provider<MyHabitMapper> myHabitMapperProvider;

  // The only one from the manualhabit package.
  private final Provider<MyHabitCheckMapper> myHabitCheckMapperProvider;

  public MapperModule_ProvideMyActivityMapperFacadeImplFactory(Provider<SelectHabitMapper> selectHabitMapperProvider, Provider<MyHabitMapper> myHabitMapperProvider, Provider<MyHabitCheckMapper> myHabitCheckMapperProvider) {
    this.selectHabitMapperProvider = selectHabitMapperProvider;
    this.myHabitMapperProvider = myHabitMapperProvider;
    this.myHabitCheckMapperProvider = myHabitCheckMapperProvider;
  }

  @Override
  public MyActivityMapperFacade get() {
    // Order here must match the module method's parameters; every call resolves all three
    // providers and builds a facade again.
    return provideMyActivityMapperFacadeImpl(selectHabitMapperProvider.get(), myHabitMapperProvider.get(), myHabitCheckMapperProvider.get());
  }

  public static MapperModule_ProvideMyActivityMapperFacadeImplFactory create(Provider<SelectHabitMapper> selectHabitMapperProvider, Provider<MyHabitMapper> myHabitMapperProvider, Provider<MyHabitCheckMapper> myHabitCheckMapperProvider) {
    // A new factory each call, holding the three providers as given.
    return new MapperModule_ProvideMyActivityMapperFacadeImplFactory(selectHabitMapperProvider, myHabitMapperProvider, myHabitCheckMapperProvider);
  }

  public static MyActivityMapperFacade provideMyActivityMapperFacadeImpl(SelectHabitMapper selectHabitMapper, MyHabitMapper myHabitMapper, MyHabitCheckMapper myHabitCheckMapper) {
    // Static path for callers that already have the mappers; the module's result still goes
    // through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideMyActivityMapperFacadeImpl(selectHabitMapper, myHabitMapper, myHabitCheckMapper));
  }
}
