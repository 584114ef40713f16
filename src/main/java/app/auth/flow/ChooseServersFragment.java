/*
 * Shows a bottom sheet listing the given servers, followed by one placeholder row, and reports the
 * user's pick through the callback given to the constructor. onCreateView builds a two-delegate
 * adapter, wraps every server in a ServerItem, appends the ServerPlaceholder singleton and returns
 * the inflated root. A server row passes its Server to the callback and the placeholder row passes
 * null. Either way the sheet then dismisses itself. The servers and the callback live only in
 * fields set by the constructor.
 */
package app.auth.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.ui.sheet2.ThemedBottomSheetDialogFragment;

import kotlin.jvm.internal.Reflection;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import search.SearchKeys;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.fennenia.skif.application.data.Server;
import ru.fennenia.skif.databinding.FragmentChooseServersBinding;

public final class ChooseServersFragment extends ThemedBottomSheetDialogFragment {
    /**
     * Reflected reference to the binding property, passed as the KProperty each time
     * binding.getValue is called below.
     */
    public static final KProperty<Object>[] bindingDelegates = new KProperty[]{Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(ChooseServersFragment.class, "binding", "getBinding()Lru/fennenia/skif/databinding/FragmentChooseServersBinding;", 0))};
    /**
     * Built in the constructor with CreateMethod.INFLATE, so reading it inflates
     * FragmentChooseServersBinding for this fragment's view.
     */
    public final LifecycleViewBindingProperty binding;
    /**
     * Null when the no-argument constructor is used; otherwise it is invoked with either a Server
     * or null.
     */
    public final Function1<Server, Unit> onServerSelected;
    public final List<Server> servers;

    /**
     * Row model for the adapter: every item is either a wrapped server or the placeholder.
     */
    public static abstract class ServerListItem {

        public static final class ServerItem extends ServerListItem {
            public final Server server;

            @Override
            public final String toString() {
                return new StringBuilder("ServerItem(server=").append(this.server).append(')').toString();
            }

            public ServerItem(Server server2) {
                super();
                Intrinsics.checkNotNullParameter(server2, "server");
                this.server = server2;
            }

            /**
             * Two ServerItems are equal when their servers are equal, and hashCode agrees by using
             * the server's hash alone.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ServerItem)) {
                    return false;
                }
                ServerItem serverItem = (ServerItem) obj;
                if (!Intrinsics.areEqual(this.server, serverItem.server)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.server.hashCode();
            }
        }

        public static final class ServerPlaceholder extends ServerListItem {
            /**
             * One shared instance that PlaceholderItemPredicate recognises by type, so the single
             * placeholder row added below is the only one.
             */
            public static final ServerPlaceholder INSTANCE = new ServerPlaceholder();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A chosen server is passed on and the sheet closes
        final class ServerSelectAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Server server = (Server) obj;
                Intrinsics.checkNotNullParameter(server, "server");
                ChooseServersFragment.this.onServerSelected.invoke(server);
                ChooseServersFragment.this.dismiss();
                return Unit.INSTANCE;
            }

            public ServerSelectAction() {
                super(1);
            }
        }
        // The placeholder row passes no server and the sheet closes
        final class ServerPlaceholderAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ChooseServersFragment.this.onServerSelected.invoke(null);
                ChooseServersFragment.this.dismiss();
                return Unit.INSTANCE;
            }

            public ServerPlaceholderAction() {
                super(0);
            }
        }
        // Two delegates share one adapter: the second matches items through
        // PlaceholderItemPredicate and is wired to the placeholder action, while the first is
        // wired to the server selection action.
        ListDelegationAdapter compositeDelegateAdapter = new ListDelegationAdapter(new DslViewBindingListAdapterDelegate(ServerItemBindingFactory.instance, new ServerItemPredicate(), new ServerAdapterDelegateFactory(new ServerSelectAction()), ViewGroupFactory.instance), new DslViewBindingListAdapterDelegate(ServerItemInflater.instance, new PlaceholderItemPredicate(), new ServerAdapterDelegate(new ServerPlaceholderAction()), ViewGroupInflater.instance));
        RecyclerView recyclerView = ((FragmentChooseServersBinding) binding.getValue(this, bindingDelegates[0])).listRecycler;
        recyclerView.getContext();
        // Vertical list laid out with the recycler's own context.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(compositeDelegateAdapter);
        Iterable<Server> iterable = this.servers;
        // Presized to the servers' count when the iterable is a collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Server server2 : iterable) {
            arrayList.add(new ServerListItem.ServerItem(server2));
        }
        // The placeholder is appended last, so an empty server list still shows one row, and three
        // servers give four items.
        compositeDelegateAdapter.setItems(CollectionsKt.plus(arrayList, CollectionsKt.listOf(ServerListItem.ServerPlaceholder.INSTANCE)));
        SearchKeys searchKeys = SearchKeys.INSTANCE;
        SearchKeys.Key.ScreenName screenName = new SearchKeys.Key.ScreenName("ChooseServersFragment");
        CollectionsKt.listOf(screenName);
        searchKeys.getClass();
        // Same binding as above; its root view is returned as the fragment's content.
        LinearLayout root = ((FragmentChooseServersBinding) this.binding.getValue(this, bindingDelegates[0])).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /** The fragment manager's restore after the activity is recreated; see onCreate. */
    public ChooseServersFragment() {
        this(new ArrayList(), null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy restored after a recreation has neither the servers nor the callback, which only
        // the constructor gives: it closes, and the login screen's button opens the list again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    public ChooseServersFragment(List servers, Function1 serverChosenCallback) {
        super();
        // servers must not be null, while the callback may be.
        Intrinsics.checkNotNullParameter(servers, "servers");
        this.servers = servers;
        this.onServerSelected = serverChosenCallback;
        this.binding = (LifecycleViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentChooseServersBinding.class, CreateMethod.INFLATE, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    }
}
