/*
 * Binds the empty Archive record of DA.Internal.Template. It writes as a fieldless record tagged
 * with that package's id, and its description is an emptyRecord that builds a fresh Archive() on
 * each read.
 */
package com.fenrinia.ledger.packagemanagementtest.DA.Internal.Template

import com.fenrinia.ledger.api.v1.value.Value.{Sum => VSum}
import com.fenrinia.ledger.client.binding.{Value, ValueRef, ValueRefCompanion}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding, RecordView}
import com.fenrinia.ledger.packagemanagementtest.`Package IDs`
import scalaz.~>

final case class Archive() extends ValueRef

object Archive extends ValueRefCompanion with (() => Archive) {
  trait view[C[_]] extends RecordView[C, view] {
    /**
     * With no fields to carry, hoist just makes a new empty view over D.
     */
    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {}
  }

  implicit val `Archive Value`: Value[Archive] = new `Value ValueRef`[Archive] {
    override def write(value: Archive) = ` record`()

    override def read(argValue: VSum): Option[Archive] =
      // Any record at all reads as Archive(), whatever its id or fields; any other Sum reads as
      // None.
      argValue.record.flatMap(_ => Some(Archive()))
  }

  override protected val ` dataTypeId` = ` mkDataTypeId`(`Package IDs`.`DA.Internal.Template`,
    "DA.Internal.Template", "Archive")

  implicit def `Archive LfEncodable`: LfEncodable[Archive] = new LfEncodable[Archive] {
    override def encoding(lte: LfTypeEncoding): lte.Out[Archive] = {
      object `view ` extends view[lte.Field]
      lte.emptyRecord(` dataTypeId`, () => Archive())
    }
  }
}
