package unnamed;

import com.kvp.dictum.DictumApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The answer to the microphone request: the recording starts either way, and a refused
 * microphone fails there with the recorder's own error.
 */
public final class ResultCallback implements Function1 {
    public final int kind;
    public JsonSource settings;
    public JSONObject scenario;
    public DictumApp app;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        DictumScreens.startScenarioRecording(this.settings, this.scenario, this.app);
        return Unit.INSTANCE;
    }
}
