package app.repository3;

import java.util.List;

import app.repository.b_2;

import ru.fennenia.skif.model.ComplexField;

import kotlin.coroutines.Continuation;

/**
 * One-shot fetch for a key; observeComplexFields is the observed counterpart for the same key.
 */
public interface ComplexFieldSource {
    Object fetchComplexFields(String key, Continuation<? super List<ComplexField>> continuation);

    b_2 observeComplexFields(String key);
}
