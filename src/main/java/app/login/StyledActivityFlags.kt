/*
 * Declares one Boolean property, false unless an implementing class overrides it, so that Kotlin
 * subclasses of a Java base class can override it as a property.
 */
package app.login

/**
 * The flag that BaseStyledActivity's subclasses override as a Kotlin property
 * (`override val membershipRequired = true` in MembershipActivity). BaseStyledActivity is Java, and
 * Kotlin cannot override a Java getter with a property, so the property is declared here and
 * BaseStyledActivity implements it. BaseStyledActivity uses it as the navigation bar's dark mode.
 */
interface StyledActivityFlags {
    val membershipRequired: Boolean
        get() = false
}
