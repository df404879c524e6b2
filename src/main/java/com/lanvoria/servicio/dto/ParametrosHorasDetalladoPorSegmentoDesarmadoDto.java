package com.lanvoria.servicio.dto;

/**
 * Filters of the hours-by-segment report for disassembled orders; the same filters as
 * ParametrosHorasDetalladoPorSegmentoDto.
 */
public class ParametrosHorasDetalladoPorSegmentoDesarmadoDto extends ParametrosHorasDetalladoPorSegmentoDto {

	private static final long serialVersionUID = -957258394773072553L;
}
