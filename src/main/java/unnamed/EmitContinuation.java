/*
 * Suspension state for EmittingCollector.emit that keeps the resume input and a label. On resume
 * it sets the label's sign bit and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
   public EmittingCollector flow;
   public Object result;
   public Object input;
   public int label;
   public final EmittingCollector owner;

   public EmitContinuation(EmittingCollector owner, Resumable completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
