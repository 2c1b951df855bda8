/*
 * Gives the field-less record TestChoice a ledger value codec and a type encoding, so it can be
 * written as a value and read back. The companion's Value instance writes an empty record. Its
 * LfEncodable instance registers an empty record under the data type ID built from the package ID,
 * module name and entity name.
 */
package com.fenrinia.ledger.packagemanagementtest.PackageManagementTest

import com.fenrinia.ledger.api.v1.value.Value.{Sum=>VSum}
import com.fenrinia.ledger.client.binding.{Value, ValueRef, ValueRefCompanion}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding, RecordView}
import com.fenrinia.ledger.packagemanagementtest.`Package IDs`
import scalaz.~>

final case class TestChoice() extends ValueRef
      
              
object TestChoice extends
  ValueRefCompanion with
  (() => TestChoice) {
              
  /**
   * The view has no fields, so hoist just returns a new empty view for any target type.
   */
  trait view[C[_]] extends RecordView[C, view] {
    final override def hoist[D[_]](
        f: C ~> D): view[D] = new view[D] {}
  }
              
  implicit val `TestChoice Value`: Value[TestChoice] = new `Value ValueRef`[TestChoice] {
    override def write(value: TestChoice) = ` record`()

    // Any record payload yields TestChoice because there are no fields to check, while a Sum that
    // is not a record gives None.
    override def read(argValue: VSum): Option[TestChoice] = {
      argValue.record.flatMap{ _ =>
        Some(TestChoice())
      }
    }
  }
              
  override protected val ` dataTypeId` = ` mkDataTypeId`(`Package IDs`.PackageManagementTest,
    "PackageManagementTest", "TestChoice")
              
  implicit def `TestChoice LfEncodable`: LfEncodable[TestChoice] = new LfEncodable[TestChoice] {
    override def encoding(lte: LfTypeEncoding): lte.Out[TestChoice] = {
      object `view ` extends view[lte.Field]
      lte.emptyRecord(` dataTypeId`, () => TestChoice())
    }
  }
}
