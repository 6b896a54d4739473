// Stand-in for material.ExpiryPredicate: a library callback interface (no reading in the tree beyond its one
// method) that tells whether a timestamp has expired.
package material;

public interface ExpiryPredicate {
    boolean isExpired(long timestamp);
}
