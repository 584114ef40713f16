/*
 * Gives complex fields for a key, either once through a suspending fetch or as a flow that emits
 * updated lists.
 */
package app.repository3;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import ru.fennenia.skif.model.ComplexField;

import kotlin.coroutines.Continuation;

public interface ComplexFieldSource {
    Object fetchComplexFields(String key, Continuation<? super List<ComplexField>> continuation);

    Flow<List<ComplexField>> observeComplexFields(String key);
}
