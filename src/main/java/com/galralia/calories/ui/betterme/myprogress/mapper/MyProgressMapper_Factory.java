/*
 * Creates MyProgressMapper instances with no arguments; get() returns a new mapper on each call,
 * while create() returns one shared factory built when InstanceHolder is first loaded.
 */
package com.galralia.calories.ui.betterme.myprogress.mapper;

import dagger.internal.Factory;

public final class MyProgressMapper_Factory implements Factory<MyProgressMapper> {
  @Override
  public MyProgressMapper get() {
    return newInstance();
  }

  public static MyProgressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyProgressMapper newInstance() {
    return new MyProgressMapper();
  }

  private static final class InstanceHolder {
    private static final MyProgressMapper_Factory INSTANCE = new MyProgressMapper_Factory();
  }
}
