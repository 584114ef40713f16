/*
 * Connects the remote API and the local company database behind ComplexFieldRepository. Two load
 * methods fetch named dictionaries from the API. One method emits a list combined from the active
 * company id in user settings and every company row the local DAO observes. Two more wrap their
 * inputs into a BoxUnitRequest and send it. The methods share no state besides the three injected
 * collaborators, and none needs another to be called first.
 */
package app.melberel.companies;

import kotlinx.coroutines.flow.FlowKt;

import app.billing.UserSettingsManager;
import app.data.api.RemoteDataSource;
import app.jalbevik.CreateCompanyContinuation;
import app.jalbevik.JalbeVikState;
import app.repository2.ComplexFieldRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.data.result.Result;

import kotlin.Unit;

import ru.fennenia.skif.data.database.LocalAppDatabase;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.IdHolder;

import kotlin.coroutines.Continuation;

import boxes.BoxUnitRequest;

public final class DataRepository implements ComplexFieldRepository {
    public final LocalAppDatabase localAppDatabase;
    public final RemoteDataSource remoteDataSource;
    public final UserSettingsManager userSettingsManager;

    @Override
    public Object loadComplexFields(Continuation<? super Result<? extends List<ComplexField>>> continuation) {
        // Asks the API for the "unit_type" dictionary and returns the suspending call's Result
        // unchanged.
        return this.remoteDataSource.api.getDictionary("unit_type", continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getComplexFieldFlow() {
        // Recomputes whenever either the active-company-id flow built from the user flow or the
        // DAO's observeAll emits, but emits nothing until both have produced a value. Each pair
        // goes through the transform that CompanySorting.asTransform builds from
        // SortCompaniesLambda.
        return FlowKt.combine(new ActiveCompanyIdFlow(this.userSettingsManager.userFlow), this.localAppDatabase.companyDao().observeAll(), CompanySorting.asTransform(new SortCompaniesLambda()));
    }

    @Override
    public Object refreshComplexFields(Continuation<? super Result<? extends List<ComplexField>>> continuation) {
        // Uses the same dictionary endpoint as loadComplexFields, but with the "timezones" key.
        return this.remoteDataSource.api.getDictionary("timezones", continuation);
    }

    @Override
    public Object updateComplexField(String str, ComplexField complexField, String str2, String str3, Continuation<? super Result<Unit>> continuation) {
        IdHolder idHolder = new IdHolder(str2);
        // Unlike sendComplexFieldValue, the first flag is false and only str3, the id holder built
        // from str2, str and complexField are filled; every other slot is null.
        BoxUnitRequest boxUnitRequest = new BoxUnitRequest(false, str3, idHolder, null, null, null, null, null, null, str, complexField, null);
        return this.remoteDataSource.api.sendBoxUnit(boxUnitRequest, continuation);
    }

    @Override
    public Object sendComplexFieldValue(JalbeVikState jalbeVikState, Continuation<? super Result<Unit>> continuation) {
        // Passes true first and fills every slot but the id holder from jalbeVikState, with the
        // literal "EMAIL" in the fifth position. Several slots are Strings, so a swapped argument
        // would still compile: the order must follow BoxUnitRequest's constructor exactly.
        BoxUnitRequest boxUnitRequest = new BoxUnitRequest(true, jalbeVikState.code, null, jalbeVikState.email, "EMAIL", jalbeVikState.userName, jalbeVikState.phone, jalbeVikState.password, jalbeVikState.timezone, jalbeVikState.unitName, jalbeVikState.unitType, jalbeVikState.companyName);
        return this.remoteDataSource.api.sendBoxUnit(boxUnitRequest, continuation);
    }

    public DataRepository(RemoteDataSource remoteDataSource, LocalAppDatabase localAppDatabase, UserSettingsManager userSettingsManager) {
        // Each dependency is null-checked before assignment, so a missing one fails at
        // construction rather than on the first API call.
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        Intrinsics.checkNotNullParameter(userSettingsManager, "userSettingsManager");
        Intrinsics.checkNotNullParameter(localAppDatabase, "localAppDatabase");
        this.remoteDataSource = remoteDataSource;
        this.userSettingsManager = userSettingsManager;
        this.localAppDatabase = localAppDatabase;
    }
}
