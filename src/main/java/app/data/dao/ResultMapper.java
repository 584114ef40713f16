/*
 * Wraps a DAO default method as a one-argument function that takes the coroutine Continuation. The
 * variant picks the receiver type and the default implementation, and the stored name and list are
 * passed to it.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final int variant;
    public final Object receiver;
    public final String name;
    public final List items;

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 casts the receiver to GeoZoneDaoImpl and saves geo zones. Any other value
        // casts it to TemplateDaoImpl and replaces templates, so a receiver of the wrong type
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                GeoZoneDaoImpl geoZoneDaoImpl = (GeoZoneDaoImpl) this.receiver;
                String str = this.name;
                List list = this.items;
                Continuation continuation = (Continuation) obj;
                // getClass() throws NullPointerException on a null receiver before the call is
                // delegated.
                geoZoneDaoImpl.getClass();
                return GeoZoneRepository.DefaultImpls.saveGeoZones(geoZoneDaoImpl, str, list, continuation);
            default:
                TemplateDaoImpl templateDaoImpl = (TemplateDaoImpl) this.receiver;
                String templateName = this.name;
                List templateItems = this.items;
                Continuation templateContinuation = (Continuation) obj;
                templateDaoImpl.getClass();
                return TemplateDao.DefaultImpls.replaceTemplates(templateDaoImpl, templateName, templateItems,
                        templateContinuation);
        }
    }

    public ResultMapper(Object obj, String str, List list, int variant) {
        this.variant = variant;
        this.receiver = obj;
        this.name = str;
        this.items = list;
    }
}
