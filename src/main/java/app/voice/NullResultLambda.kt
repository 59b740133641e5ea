package app.voice

/**
 * 忽略参数、始终返回 null 的单参回调
 */
internal object NullResultLambda : Function1<Any?, Unit?> {
    /**
     * The argument is never read; every call yields null, not Unit.
     */
    override fun invoke(p: Any?): Unit? = null
}
