package m8;

import android.os.Looper;

import com.google.common.collect.n0_2;

import l8.g1_2;

/**
 * Combines several callback interfaces into one type, so an implementer must supply every method
 * declared here and every inherited one.
 */
public interface a_2 extends g1_2.c_2, o9.x_2, ka.e.a_2, q8.h_2 {
    void A(Exception error);

    void B(long timeMs, Object value);

    void D(p8.e counters);

    void E(long timestampMs, long durationMs, String name);

    void F(int count, long firstMs, long secondMs);

    void H(long timestampMs, long durationMs, String name);

    void J(n0_2 periods, o9.t_2.b_2 periodId);

    void a();

    void a0();

    void e(String name);

    void f(p8.e counters);

    void g(int count, long elapsedMs);

    void j(p8.e counters);

    void k(p8.e counters);

    void l(String name);

    void m(int count, long elapsedMs);

    void m0(g1_2 player, Looper looper);

    void n(l8.n0_2 format, p8.i_2 evaluation);

    void o(l8.n0_2 format, p8.i_2 evaluation);

    void u(Exception error);

    void w(long timeMs);

    void y(Exception error);
}
