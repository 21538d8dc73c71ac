/*
 * The SMS login form's state: LoginData is the form's name for it, LoginState the view model's
 * (StateUpdateTask's cases 16-18 copy it). A phone is 11 digits starting with 1, a code 6 digits.
 */
package unnamed

/**
 * The form's defaults describe an empty form: no phone or code, not agreed, no countdown running,
 * nothing in flight and no error.
 */
open class LoginData(
    @JvmField val phone: String = "",
    @JvmField val code: String = "",
    @JvmField val agreed: Boolean = false,
    @JvmField val countdown: Int = 0,
    @JvmField val sending: Boolean = false,
    @JvmField val loggingIn: Boolean = false,
    @JvmField val errorMessage: String? = null,
) {
    class Validator(pattern: String) {
        private val regex = Regex(pattern)

        /**
         * A null text is never valid, and Regex.matches needs the whole text to match, so with the
         * phone pattern "13800138000" passes while "1380013800" (10 digits) and "23800138000"
         * (starts with 2) fail.
         */
        fun isValid(text: String?): Boolean = text != null && regex.matches(text)
    }

    companion object {
        @JvmField val phoneValidator = Validator("1\\d{10}")
        @JvmField val codeValidator = Validator("\\d{6}")
    }
}

class LoginState(
    phone: String = "",
    code: String = "",
    agreed: Boolean = false,
    countdown: Int = 0,
    sending: Boolean = false,
    loggingIn: Boolean = false,
    errorMessage: String? = null,
) : LoginData(phone, code, agreed, countdown, sending, loggingIn, errorMessage) {
    /**
     * Returns a new LoginState and leaves this one unchanged; any field not named keeps its
     * current value.
     */
    fun copy(
        phone: String = this.phone,
        code: String = this.code,
        agreed: Boolean = this.agreed,
        countdown: Int = this.countdown,
        sending: Boolean = this.sending,
        loggingIn: Boolean = this.loggingIn,
        errorMessage: String? = this.errorMessage,
    ) = LoginState(phone, code, agreed, countdown, sending, loggingIn, errorMessage)

    /**
     * For example, mask 126 keeps every field but phone, so only the phone argument is used; phone
     * and code are asserted non-null, so a null one throws when its bit is clear.
     */
    companion object {
        /** copy$default: a set bit in mask keeps that field (bit 0 phone … bit 6 errorMessage). */
        @JvmStatic
        fun copy(
            s: LoginState, phone: String?, code: String?, agreed: Boolean, countdown: Int, sending: Boolean,
            loggingIn: Boolean, errorMessage: String?, mask: Int,
        ) = LoginState(
            if (mask and 1 != 0) s.phone else phone!!,
            if (mask and 2 != 0) s.code else code!!,
            if (mask and 4 != 0) s.agreed else agreed,
            if (mask and 8 != 0) s.countdown else countdown,
            if (mask and 16 != 0) s.sending else sending,
            if (mask and 32 != 0) s.loggingIn else loggingIn,
            if (mask and 64 != 0) s.errorMessage else errorMessage,
        )
    }
}
