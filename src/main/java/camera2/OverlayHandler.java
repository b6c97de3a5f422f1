/*
 * Holds overlay state and forwards each named event and its map to the listener. emit throws
 * NullPointerException while no listener is set.
 */
package camera2;

import java.util.Map;
import java.util.function.BiConsumer;

public class OverlayHandler {
    public String currentId;
    public Object pending;
    public boolean visible;
    public BiConsumer<String, Map> listener;

    public void emit(String name, Map map) {
        listener.accept(name, map);
    }
}
