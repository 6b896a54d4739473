/*
 * Resumption record for VerificationRunner.verify: it stores the value it is resumed with, sets
 * the sign bit of labelBits and calls verify again with itself as continuation and null for the
 * other arguments.
 */
package ads;

public final class GateContinuation extends internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final VerificationRunner outer;

    public GateContinuation(VerificationRunner gate, internal.ContinuationImpl continuation) {
        super(continuation);
        this.outer = gate;
    }

    @Override // internal.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.verify(null, null, this);
    }
}
