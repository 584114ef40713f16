package app.downloads;

public final class JobTypeConfigurator extends bh.l_2 implements ah.l_2 {
    public static final JobTypeConfigurator INSTANCE = new JobTypeConfigurator();

    public JobTypeConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Hands the type configuration to zf.d_2.b unchanged.
        zf.d_2 typeConfig = (zf.d_2) obj;
        bh.k_2.f(typeConfig, "$this$type");
        zf.d_2.b(typeConfig);
        return og.q_2.a;
    }
}
