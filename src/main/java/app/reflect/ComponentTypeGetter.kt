/*
 * Exposes Class.getComponentType as a function value, returning null for non-array classes.
 */
package app.reflect

val componentType: (Class<*>) -> Class<*>? = Class<*>::getComponentType
