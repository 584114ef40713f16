package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Combines both service injectors, so one concrete component handles injection for either service.
 */
public abstract class ServiceComponentBase
        implements
                GeneratedComponent,
                app.service.ServiceInjector,
                app.service.SecondServiceInjector {
}
