package de.elrelia.aaw.auftragsmodell.metamodell;
