package QuavaTro.Syntaxe.Src;

import java_cup.runtime.Symbol;

%%

%class Lexer
%public
%cup
%line
%unicode
%yylexthrow Exception

%{
	/**
	 * Ligne courante, comptée à partir de 1.
	 */
	public int numLigne() {
		return yyline + 1;
	}

	/**
	 * Le symbole porte sa ligne, comptée à partir de 1, comme left et right.
	 */
	private Symbol symbole(int type, Object valeur) {
		return new Symbol(type, numLigne(), numLigne(), valeur);
	}

	private Symbol symbole(int type) {
		return symbole(type, null);
	}
%}

%eofval{
	return symbole(sym.EOF);
%eofval}

chiffre = [0-9]
lettre  = [a-zA-Z]
idf     = {lettre} ({lettre} | {chiffre} | _)*
entier  = {chiffre}+
reel    = {chiffre}+ "." {chiffre}+ ([eE] [+-]? {chiffre}+)?
chaine  = \" [^\"\r\n]* \"

%%

"program"  { return symbole(sym.PROGRAM); }
"begin"    { return symbole(sym.BEGIN); }
"end"      { return symbole(sym.END); }
"array"    { return symbole(sym.ARRAY); }
"of"       { return symbole(sym.OF); }
"null"     { return symbole(sym.NULL); }
"for"      { return symbole(sym.FOR); }
"to"       { return symbole(sym.TO); }
"downto"   { return symbole(sym.DOWNTO); }
"do"       { return symbole(sym.DO); }
"while"    { return symbole(sym.WHILE); }
"if"       { return symbole(sym.IF); }
"then"     { return symbole(sym.THEN); }
"else"     { return symbole(sym.ELSE); }
"read"     { return symbole(sym.READ); }
"write"    { return symbole(sym.WRITE); }
"new_line" { return symbole(sym.NEW_LINE); }
"and"      { return symbole(sym.AND); }
"or"       { return symbole(sym.OR); }
"not"      { return symbole(sym.NOT); }
"div"      { return symbole(sym.DIV); }
"mod"      { return symbole(sym.MOD); }

":="       { return symbole(sym.AFFECT); }
";"        { return symbole(sym.POINT_VIRGULE); }
":"        { return symbole(sym.DEUX_POINTS); }
","        { return symbole(sym.VIRGULE); }
".."       { return symbole(sym.DOUBLE_POINT); }
"."        { return symbole(sym.POINT); }
"["        { return symbole(sym.CROCH_OUVR); }
"]"        { return symbole(sym.CROCH_FERM); }
"("        { return symbole(sym.PAR_OUVR); }
")"        { return symbole(sym.PAR_FERM); }
"+"        { return symbole(sym.PLUS); }
"-"        { return symbole(sym.MOINS); }
"*"        { return symbole(sym.MULT); }
"/"        { return symbole(sym.DIV_REEL); }
"="        { return symbole(sym.EGAL); }
"<>"       { return symbole(sym.DIFF); }
"<"        { return symbole(sym.INF); }
">"        { return symbole(sym.SUP); }
"<="       { return symbole(sym.INF_EGAL); }
">="       { return symbole(sym.SUP_EGAL); }

{idf}      { return symbole(sym.IDF, yytext()); }
{entier}   {
	try {
		return symbole(sym.CONST_ENT, Integer.valueOf(yytext()));
	} catch (NumberFormatException e) {
		throw new Exception("Erreur lexicale ligne " + numLigne() + " : entier trop grand " + yytext());
	}
}
{reel}     { return symbole(sym.CONST_REEL, Float.valueOf(yytext())); }
{chaine}   { return symbole(sym.CONST_CHAINE, yytext().substring(1, yylength() - 1)); }

[ \t\r\n]+ { }
[^]        { throw new Exception("Erreur lexicale ligne " + numLigne() + " : caractère illégal '" + yytext() + "'"); }
