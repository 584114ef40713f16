/*
 * Bound function reference to AuthViewModel.onServerPicked. It lets one view model's handler be
 * passed as a plain Function1, such as the click callback ServerAdapterDelegateFactory takes.
 */
package app.auth.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.fennenia.skif.application.data.Server;
import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel;

public final class ServerPickedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ServerPickedFunction(AuthViewModel authViewModel) {
        // Arity 1, the bound receiver, owner class, name and JVM signature describe the reference.
        // invoke itself calls the method directly.
        super(1, authViewModel, AuthViewModel.class, "onServerPicked", "onServerPicked(Lru/fennenia/skif/application/data/Server;)V", 0);
    }

    public final Object invoke(Object obj) {
        Server server = (Server) obj;
        AuthViewModel receiver = (AuthViewModel) this.receiver;
        receiver.onServerPicked(server);
        return Unit.INSTANCE;
    }
}
