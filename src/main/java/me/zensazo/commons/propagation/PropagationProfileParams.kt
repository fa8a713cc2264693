/*
 * Immutable bundle of propagation limits; printing shows only the default identity form.
 */
package me.zensazo.commons.propagation

data class PropagationProfileParams(
  val hopsLimit: Int,
  val ttl: Int,
  val sharingTime: Long,
  val maximumPropagation: Int,
  val trackListLimit: Int,
) {
  override fun toString(): String = super.toString()
}
