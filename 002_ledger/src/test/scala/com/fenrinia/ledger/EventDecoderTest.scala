/*
 * Checks that each package's EventDecoder turns a created event of one of its own templates into
 * Right of contract id and template. For a foreign template id, or for arguments that fail to
 * decode, it must answer Left with a message naming the problem.
 */
package com.fenrinia.ledger

import com.fenrinia.ledger.api.v1.event.CreatedEvent
import com.fenrinia.ledger.api.v1.value.{Record, RecordField, Value => ApiValue}
import com.fenrinia.ledger.api.v1.value.Value.Sum
import com.fenrinia.ledger.client.binding.{Primitive => P}
import com.fenrinia.ledger.test.SemanticTests.Token
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class EventDecoderTest {
  private val alice = P.Party("Alice")
  private val devTemplate = test_dev.Test.CreateAndFetch(alice)
  private val devEvent = CreatedEvent("#1:0", test_dev.Test.CreateAndFetch.id,
    test_dev.Test.CreateAndFetch.toNamedArguments(devTemplate))

  @Test def eachPackageDecodesItsOwnCreatedEvents(): Unit = {
    val stableTemplate = test_stable.Test.CreateAndFetch(alice)
    val stableEvent = CreatedEvent("#2:0", test_stable.Test.CreateAndFetch.id,
      test_stable.Test.CreateAndFetch.toNamedArguments(stableTemplate))
    assertEquals(Right((P.ContractId("#1:0"), devTemplate)), test_dev.EventDecoder.decodeCreatedEvent(devEvent))
    assertEquals(Right((P.ContractId("#2:0"), stableTemplate)),
      test_stable.EventDecoder.decodeCreatedEvent(stableEvent))
    // Both packages have a CreateAndFetch, yet each decoder returns Left for the other package's
    // event.
    assertTrue(test_stable.EventDecoder.decodeCreatedEvent(devEvent).isLeft)
    assertTrue(test_dev.EventDecoder.decodeCreatedEvent(stableEvent).isLeft)

    val tokenEvent = CreatedEvent("#3:0", Token.id, Token.toNamedArguments(Token(alice)))
    assertEquals(Right((P.ContractId("#3:0"), Token(alice))), test.EventDecoder.decodeCreatedEvent(tokenEvent))
  }

  @Test def unknownTemplateIdsAndUndecodableArgumentsFailSayingWhich(): Unit = {
    val unknownId = devEvent.templateId.copy(entityName = "Unknown")
    val unknown = test_dev.EventDecoder.decodeCreatedEvent(devEvent.copy(templateId = unknownId))
    assertEquals(Left(s"unknown template id $unknownId"), unknown)
    // The field p holds text where a party is expected. The template id is known but the arguments
    // don't decode, which gives the second message.
    val badArguments = Record(None, Seq(RecordField("p", Some(ApiValue(Sum.Text("Alice"))))))
    val bad = test_dev.EventDecoder.decodeCreatedEvent(devEvent.copy(createArguments = badArguments))
    assertEquals(Left(s"create arguments don't decode as ${devEvent.templateId}"), bad)
  }
}
