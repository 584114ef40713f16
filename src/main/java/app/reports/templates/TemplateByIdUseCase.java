/*
 * A use case that streams one report template by id. The constructor takes the template DAO from
 * the local database. createFlow returns the DAO's observeById flow for the parameter's id, or a
 * one-value flow of null when the id is null. TemplateParam is a value holder that is compared and
 * hashed by its id alone.
 */
package app.reports.templates;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import usecase.FlowUseCase;

import java.lang.StringBuilder;
import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.data.database.LocalAppDatabase;


import app.data.dao.ReportTemplateDao;

public final class TemplateByIdUseCase extends FlowUseCase {

    public final ReportTemplateDao templateDao;

    public static final class TemplateParam {
        public final String templateId;

        @Override
        public final String toString() {
            return new StringBuilder("Param(templateId=").append(this.templateId).append(')').toString();
        }

        public TemplateParam(String str) {
            this.templateId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TemplateParam)) return false;
            final TemplateParam param = (TemplateParam) obj;
            return Intrinsics.areEqual(this.templateId, param.templateId);
        }

        @Override
        public final int hashCode() {
            final String str = this.templateId;
            // A null id hashes to 0, which agrees with equals treating two null ids as equal.
            return str == null ? 0 : str.hashCode();
        }
    }

    public TemplateByIdUseCase(LocalAppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "localAppDatabase");
        this.templateDao = appDatabase.reportTemplateDao();
    }

    @Override
    public final Flow createFlow(Object obj) {
        final TemplateParam param = (TemplateParam) obj;
        Intrinsics.checkNotNullParameter(param, "param");
        final String str = param.templateId;
        // A null id never reaches the DAO: collectors receive a single null, and then the flow
        // completes.
        return str == null ? FlowKt.flowOf((Object) null) : this.templateDao.observeById(str);
    }
}
