/*
 * Continuation for the suspending loadProduct call. On resume it stores the result, sets the sign
 * bit of label and re-enters loadProduct with itself.
 */
package unnamed;

public final class ResultContinuation5 extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ProductDataSource owner;

    public ResultContinuation5(ProductDataSource owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.loadProduct(this);
    }
}
