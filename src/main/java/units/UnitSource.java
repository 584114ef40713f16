/*
 * Contract for unit data: a flow of the user, a suspending call that returns a flow of unit lists,
 * and a suspending radius update.
 */
package units;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;

import ru.fennenia.skif.model.SkifUnit;
import ru.fennenia.skif.model.User;

import kotlin.coroutines.Continuation;

public interface UnitSource {

    Flow<User> observeUser();

    Object getUnits(Continuation<? super Flow<? extends List<SkifUnit>>> continuation);

    Object updateRadius(float f, Continuation<? super Unit> continuation);
}
