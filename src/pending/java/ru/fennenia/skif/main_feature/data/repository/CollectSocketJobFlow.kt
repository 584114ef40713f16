package ru.fennenia.skif.main_feature.data.repository

import ak.f_2
import ak.h_2
import ak.u0_2
import ak.v0_2
import coroutines.support.p0_2

// While connected, the company's socket messages are passed to handleSocketJobMessage; otherwise nothing is emitted.
suspend fun MainRepositoryImpl.collectSocketJobFlow(
    collector: h_2<Any?>,
    connected: Boolean,
    idCompany: String
) {
    // The flow is picked once per call, so a later change of connected takes effect only on a new
    // call.
    val flow = if (connected) {
        // Only this company's topUnits messages reach handleSocketJobMessage.
        v0_2(this::handleSocketJobMessage, u0_2(ld.h_2.F0(socketService.topUnits(idCompany), p0_2.c)))
    } else {
        f_2.a
    }
    flow.collect(collector)
}
