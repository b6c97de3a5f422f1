/*
 * Callback that OptionSet.visitOptions invokes once for each option, in insertion order.
 */
package camera2;

public interface OptionVisitor {
    void visit(cameraimpl.ConfigOption option);
}
