/*
 * Each constant is a rule that returns null when the input passes or an error message otherwise;
 * implementing (String) -> String? lets a constant be passed where a validator function is
 * expected.
 */
package app.login2

// 验证输入合法性
enum class InputValidator : (String) -> String? {
    MIN_LENGTH_4,
    MIN_LENGTH_6,
    PHONE_NUMBER,
    NUMERIC_CODE_6;

    fun validate(v: String): String? {
        val codeError = "验证码格式错误"
        return when (this) {
            MIN_LENGTH_4 -> if (v.length >= 4) null else codeError
            MIN_LENGTH_6 -> if (v.length >= 6) null else codeError
            PHONE_NUMBER -> {
                if (v.length == 11 && !v.contains("[^0-9]".toRegex())) null else "手机号格式错误"
            }
            NUMERIC_CODE_6 -> {
                if (v.length == 6 && !v.contains("[^0-9]".toRegex())) null else codeError
            }
        }
    }

    override fun invoke(v: String): String? = validate(v)
}
