/*
 * Declares no fields or methods of its own.
 */
package viewcompat;

public class ProfileStoreV29 {
}
