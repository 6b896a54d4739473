/*
 * Nine shared tier tokens, Tier1 through Tier9, each created once as a static final instance that
 * passes arity 23 through TierBase to TokenBase. The constructor is public, so other instances can
 * also be made.
 */
package ui.tokens;

public final class TierToken extends TierBase {
    public static final TierToken Tier1 = new TierToken(23);
    public static final TierToken Tier2 = new TierToken(23);
    public static final TierToken Tier3 = new TierToken(23);
    public static final TierToken Tier4 = new TierToken(23);
    public static final TierToken Tier5 = new TierToken(23);
    public static final TierToken Tier6 = new TierToken(23);
    public static final TierToken Tier7 = new TierToken(23);
    public static final TierToken Tier8 = new TierToken(23);
    public static final TierToken Tier9 = new TierToken(23);

    public TierToken(int arity) {
        super(arity);
    }
}
