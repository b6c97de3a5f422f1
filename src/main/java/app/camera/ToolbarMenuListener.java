/*
 * Keeps a target object for toolbar item clicks and declares no click handling itself.
 */
package app.camera;

public class ToolbarMenuListener implements toolbar.ItemClickListener {
    public Object target;

    public ToolbarMenuListener(Object target) {
        this.target = target;
    }
}
