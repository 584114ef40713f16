/*
 * Contract for loading, refreshing, updating and sending complex fields. The Continuation
 * parameters and Object returns are how Kotlin suspend functions look from Java, so each call may
 * suspend. Every suspend result is wrapped in Result, which carries either a value or a failure.
 */
package app.repository2;

import kotlinx.coroutines.flow.Flow;


import app.jalbevik.JalbeVikState;

import java.util.List;

import app.data.result.Result;

import kotlin.Unit;

import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.Company;

import kotlin.coroutines.Continuation;

public interface ComplexFieldRepository {
    /**
     * A Flow rather than a suspend call, so callers collect Company lists as they are emitted
     * instead of waiting for one result.
     */
    Flow<List<Company>> getComplexFieldFlow();

    Object loadComplexFields(Continuation<? super Result<? extends List<ComplexField>>> continuation);

    Object refreshComplexFields(Continuation<? super Result<? extends List<ComplexField>>> continuation);

    Object sendComplexFieldValue(JalbeVikState formState, Continuation<? super Result<Unit>> continuation);

    Object updateComplexField(String str, ComplexField complexField, String str2, String str3, Continuation<? super Result<Unit>> continuation);
}
