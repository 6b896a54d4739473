/*
 * Resumes PlayerViewModel.fetchOrMintToken: invokeSuspend keeps the result, sets label's top bit
 * and calls that static method with its owner, null and itself. The L$ fields are typed for a view
 * model, a TokenRepository and a String.
 */
package app.player;

import app.auth.TokenRepository;

public final class FetchOrMintTokenContinuation extends z4.c_2 {
    public PlayerViewModel L$0;
    public TokenRepository L$1;
    public String L$2;
    public Object result;
    public int label;
    public final PlayerViewModel this$0;

    public FetchOrMintTokenContinuation(PlayerViewModel owner, z4.c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.fetchOrMintToken(this.this$0, null, this);
    }
}
