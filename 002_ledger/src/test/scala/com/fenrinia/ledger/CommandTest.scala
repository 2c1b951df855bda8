/*
 * Checks that commands built from generated bindings carry the right pieces. A create holds the
 * template id and its named-argument record. Each exercise holds the template id, the contract id
 * string, the choice name and the encoded choice argument. It also checks which choices each
 * companion reports as consuming.
 */
package com.fenrinia.ledger

import com.fenrinia.ledger.api.v1.value.{Identifier, Record, RecordField, Value => ApiValue}
import com.fenrinia.ledger.api.v1.value.Value.Sum
import com.fenrinia.ledger.client.binding.{Primitive => P, Value}
import com.fenrinia.ledger.test.SemanticTests.{Token, Token_Transfer}
import com.fenrinia.ledger.test_stable.Test.{CreateAndFetch, CreateAndFetch_Run}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class CommandTest {
  private val alice = P.Party("Alice")

  @Test def createCarriesTemplateIdAndArguments(): Unit =
    assertEquals(
      P.Update.Create[CreateAndFetch](CreateAndFetch.id,
        Record(Some(CreateAndFetch.id), Seq(RecordField("p", Some(ApiValue(Sum.Party("Alice"))))))),
      CreateAndFetch(alice).create)

  @Test def exerciseCarriesContractIdChoiceAndArgument(): Unit = {
    val cid = P.ContractId[CreateAndFetch]("#1:0")
    assertEquals(
      P.Update.Exercise[P.Unit](CreateAndFetch.id, "#1:0", P.ChoiceId("CreateAndFetch_Run"),
        Some(Value.encode(CreateAndFetch_Run()))),
      cid.exerciseCreateAndFetch_Run(alice))
    // Archive's argument is an empty record whose record id is archiveId, with its own package,
    // module and entity rather than those of CreateAndFetch.
    val archiveId = Identifier(
      "d14e08374fc7197d6a0de468c968ae8ba3aadbf9315476fd39071831f5923662", "DA.Internal.Template", "Archive")
    assertEquals(
      P.Update.Exercise[P.Unit](CreateAndFetch.id, "#1:0", P.ChoiceId("Archive"),
        Some(ApiValue(Sum.Record(Record(Some(archiveId), Nil))))),
      cid.exerciseArchive(alice))
    assertEquals(P.ChoiceId.subst(Set("Archive", "CreateAndFetch_Run")), CreateAndFetch.consumingChoices)
  }

  /**
   * Token_Transfer's argument comes from the caller. The test checks that it is passed through
   * encoded and that it appears among Token's consuming choices.
   */
  @Test def tiedChoiceOfAGeneratedTemplateCarriesItsArgument(): Unit = {
    val bob = P.Party("Bob")
    assertEquals(
      P.Update.Exercise[P.Unit](Token.id, "#2:0", P.ChoiceId("Token_Transfer"),
        Some(Value.encode(Token_Transfer(bob)))),
      P.ContractId[Token]("#2:0").exerciseToken_Transfer(alice, Token_Transfer(bob)))
    assertTrue(Token.consumingChoices.contains(P.ChoiceId("Token_Transfer")))
  }
}
