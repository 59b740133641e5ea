package app.coroutine2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;

public abstract class CoroutineLauncher {
   /**
    * Builds the coroutine with block bound to receiver and completion, then wraps it so the
    * completion context's interceptor, if any, handles the first resume with Unit.
    */
   public static final void startCoroutine(Function2 block, AbstractCoroutine receiver, AbstractCoroutine completion) {
      try {
         Continuation c = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
         // A successful Result is its value itself (Result is a value class).
         c.resumeWith(Unit.INSTANCE);
      } catch (Throwable e) {
         // report the failure to the completion before rethrowing
         completion.resumeWith(ResultKt.createFailure(e));
         throw e;
      }
   }
}
