/*
 * Builds the event decoder from eleven SemanticTests template companions, passing them in one Seq
 * to EventDecoderApi.
 */
package com.fenrinia.ledger.test

import com.fenrinia.ledger.client.binding

object EventDecoder
    extends binding.EventDecoderApi(
      Seq(
        SemanticTests.Token,
        SemanticTests.FetchPaintOffer,
        SemanticTests.GetCash,
        SemanticTests.FetchIou,
        SemanticTests.PaintOffer,
        SemanticTests.Delegation,
        SemanticTests.SharedContract,
        SemanticTests.Iou,
        SemanticTests.FetchPaintAgree,
        SemanticTests.PaintAgree,
        SemanticTests.PaintCounterOffer
      )
    )
