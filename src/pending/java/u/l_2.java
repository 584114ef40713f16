package u;

import java.util.Collection;

import t.z_2;

public final class l_2 implements mj.b_2.b_3 {
    public final boolean a;

    public l_2(boolean a) {
        this.a = a;
    }

    public l_2(androidx.camera.core.impl.Quirks quirks) {
        this.a = quirks.contains(z_2.class);
    }

    /**
     * When a is set, descriptor.a() replaces the node first. A null at any step returns kotlin.collections.EmptyList.INSTANCE
     * instead of null.
     */
    @Override
    public Iterable b(Object node) {
        qh.b_2 descriptor = (qh.b_2) node;
        if (this.a) {
            descriptor = descriptor != null ? descriptor.a() : null;
        }
        Collection collection = descriptor == null ? null : descriptor.f();
        return collection == null ? kotlin.collections.EmptyList.INSTANCE : collection;
    }
}
