// Stands in for an unidentified fluent input-validation library (package vb, as the app's code names it): validate(input).rules().onValid {}.onInvalid {}.execute().
package vb

/**
 * Checks one input against its rules and runs the block that matches the outcome.
 */
class VinValidator private constructor(private val input: String?) {

    private val rules = ArrayList<(String?) -> Boolean>()
    private var validBlock: (() -> Unit)? = null
    private var invalidBlock: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun validate(input: String?): VinValidator = VinValidator(input)
    }

    /**
     * Applies the required-field rule: the input must hold a non-blank value.
     */
    fun rules(): VinValidator {
        rules.add { !it.isNullOrBlank() }
        return this
    }

    fun onValid(block: () -> Unit): VinValidator {
        validBlock = block
        return this
    }

    fun onInvalid(block: () -> Unit): VinValidator {
        invalidBlock = block
        return this
    }

    /**
     * Runs the onValid block when every rule holds, otherwise the onInvalid block.
     */
    fun execute() {
        if (rules.all { rule -> rule(input) }) {
            validBlock?.invoke()
        } else {
            invalidBlock?.invoke()
        }
    }
}
