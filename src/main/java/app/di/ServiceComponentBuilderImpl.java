/*
 * Collects what a new ServiceComponentImpl needs: the singleton component comes through the
 * constructor, and service() stores the service, rejecting null, so it has to be called before
 * build().
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component for one service, under the singleton component.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final AppComponent2 singletonComponent;

  public Service service;

  public ServiceComponentBuilderImpl(AppComponent2 singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ServiceComponentBuilderImpl service(Service service) {
    this.service = (Service) Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public final ServiceComponentImpl build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    // The service is only checked for presence here; the new component receives just the singleton
    // component.
    return new ServiceComponentImpl(singletonComponent);
  }
}
