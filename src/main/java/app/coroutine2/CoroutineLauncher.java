package app.coroutine2;

import app.jalmeria.BaseCoroutine;

import com.bumptech.glide.f_2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineLauncher {
   /**
    * Builds the coroutine with block bound to receiver and completion, then wraps it so the
    * completion context's interceptor, if any, handles the first resume with Unit.
    */
   public static final void startCoroutine(Function2 block, BaseCoroutine receiver, BaseCoroutine completion) {
      try {
         Continuation c = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
         Result.Companion companion = Result.Companion;
         f_2.K(c, Result.constructor_impl(Unit.INSTANCE), null);
      } catch (Throwable e) {
         // report the failure to the completion before rethrowing
         Result.Companion companion = Result.Companion;
         completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
         throw e;
      }
   }
}
