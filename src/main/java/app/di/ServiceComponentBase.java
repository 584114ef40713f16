/*
 * Base type for a Hilt service component that must also inject the terminal service and the
 * terminal sender service.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase
        implements dagger.hilt.android.components.ServiceComponent,
                GeneratedComponent,
                app.service.TerminalServiceInjector,
                app.service.TerminalSenderServiceInjector {
}
