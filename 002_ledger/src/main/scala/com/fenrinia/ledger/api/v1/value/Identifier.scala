package com.fenrinia.ledger.api.v1.value

/** Names a data type or template: the package it is in, its module and its name there. */
final case class Identifier(packageId: String, moduleName: String, entityName: String)
