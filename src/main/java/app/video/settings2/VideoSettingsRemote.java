/*
 * Remote access for video units: looking one up by id and saving its video settings.
 */
package app.video.settings2;

import app.data.result.Result;
import ru.fennenia.skif.model.UnitFromServer;
import ru.fennenia.skif.model.UnitVideoSettings;
import kotlin.coroutines.Continuation;

public interface VideoSettingsRemote {
    VideoUnitFlow findUnit(String id);

    /**
     * Kotlin suspending-call form: the Continuation receives a Result wrapping the server's unit.
     */
    Object saveVideoSettings(String videoUnitId, UnitVideoSettings unitVideoSettings, Continuation<? super Result<UnitFromServer>> continuation);
}
