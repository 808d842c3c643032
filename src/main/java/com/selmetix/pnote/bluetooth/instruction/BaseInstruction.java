/*
 * Empty base type that InstructionEntity extends; it adds no fields or behaviour.
 */
package com.selmetix.pnote.bluetooth.instruction;

public class BaseInstruction {
}
