package app.di;

import util.provider.ProviderSource;

/**
 * Combines both service injectors, so one concrete component handles injection for either service.
 */
public abstract class ServiceComponentBase
        implements
                ProviderSource,
                app.service.ServiceInjector,
                app.service.SecondServiceInjector {
}
