package app.video.settings2;

import result.Result;
import ru.fennenia.skif.model.UnitFromServer;
import ru.fennenia.skif.model.UnitVideoSettings;
import sg.d_2;

public interface VideoSettingsRemote {
    VideoUnitFlow findUnit(String id);

    /**
     * The continuation receives a Result carrying the UnitFromServer.
     */
    Object saveVideoSettings(String videoUnitId, UnitVideoSettings unitVideoSettings, d_2<? super Result<UnitFromServer>> continuation);
}
