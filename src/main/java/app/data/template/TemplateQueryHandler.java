/*
 * Turns a TemplateId into a Flow that observes the matching records through
 * TemplateDao.observeByReportTemplateId. FlowUseCase passes createFlow an untyped argument, and
 * the method casts it back to TemplateId.
 */
package app.data.template;

import app.camera.TaggedLogger;
import app.data.dao.TemplateDao;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import usecase.FlowUseCase;

public final class TemplateQueryHandler extends FlowUseCase {

    public final TaggedLogger repository;

    public TemplateQueryHandler(TaggedLogger repository) {
        this.repository = repository;
    }

    @Override
    public final Flow createFlow(Object obj) {
        // Throws ClassCastException if the argument is anything other than a TemplateId.
        String id = ((TemplateId) obj).value;
        Intrinsics.checkNotNullParameter(id, "param");

        TaggedLogger repository = this.repository;
        // Throws NullPointerException here if the injected holder is null.
        repository.getClass();
        // The holder's value must be a TemplateDao, otherwise the cast fails.
        return ((TemplateDao) repository.value).observeByReportTemplateId(id);
    }
}
